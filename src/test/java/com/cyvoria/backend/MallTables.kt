package com.cyvoria.backend

import com.google.gson.JsonObject

/** The mall tests' view of the stand-in's tables: what it now holds, and the carts and addresses a test starts from. */
object MallTables {

    fun rows(backend: Backend, table: String): List<JsonObject> = backend.table(table).map { it.asJsonObject }

    fun order(backend: Backend, id: String): JsonObject? = rows(backend, "orders").firstOrNull { it["Id"].asString == id }

    /** The member's cart, spec id -> count. */
    fun cart(backend: Backend, member: Long): Map<Long, Int> =
        rows(backend, "carts").filter { it["MemberId"].asLong == member }.associate { it["SpecsId"].asLong to it["Count"].asInt }

    /** Sets the member's cart to the given lines, in their order. */
    fun setCart(backend: Backend, member: Long, lines: List<Pair<Long, Int>>) {
        val carts = backend.table("carts")
        for (i in carts.size() - 1 downTo 0) {
            if (carts[i].asJsonObject["MemberId"].asLong == member) carts.remove(i)
        }
        lines.forEach { (specsId, count) ->
            carts.add(JsonObject().apply {
                addProperty("MemberId", member)
                addProperty("SpecsId", specsId)
                addProperty("Count", count)
            })
        }
    }

    fun stock(backend: Backend, specsId: Long): Int = MallRoutes.specs(backend, specsId)[1]["Count"].asInt

    /** Makes the address with [id] the member's default one, or none when [id] is null. */
    fun setDefaultAddress(backend: Backend, member: Long, id: Long?) {
        rows(backend, "addresses").filter { it["MemberId"].asLong == member }
            .forEach { it.addProperty("IsDefault", it["Id"].asLong == id) }
    }

    /** Adds a (not default) address for the member, as the address form would. */
    fun addAddress(backend: Backend, member: Long, user: String, tel: String, address: String, area: String, lat: Double, lng: Double) {
        val id = (rows(backend, "addresses").maxOfOrNull { it["Id"].asLong } ?: 0) + 1
        backend.table("addresses").add(JsonObject().apply {
            addProperty("Id", id)
            addProperty("MemberId", member)
            addProperty("User", user)
            addProperty("Tel", tel)
            addProperty("Address", address)
            addProperty("Area", area)
            addProperty("Latitude", lat)
            addProperty("Longitude", lng)
            addProperty("IsDefault", false)
        })
    }

    fun removeAddresses(backend: Backend, user: String) {
        val addresses = backend.table("addresses")
        for (i in addresses.size() - 1 downTo 0) {
            if (addresses[i].asJsonObject["User"].asString == user) addresses.remove(i)
        }
    }
}
