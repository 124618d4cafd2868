/*
 * Stand-in for the Bluetooth band (the fitness band that the SDK com.jaltania.bluetooth.zhjbluetoothsdk talks
 * to): it answers the SDK's commands with the data set on it by its caller (steps, sleep, heart rates and blood
 * pressure by day, battery). It plays the device over Robolectric's Bluetooth shadows: it advertises while the
 * phone scans, serves the band's GATT services when the SDK connects, and answers each command the SDK writes
 * with the frames the SDK's handlers parse (time, battery, device info, the device settings it was last given,
 * current steps and heart rate, and the per-day step/sleep and heart-rate history it holds). Everything else is
 * acknowledged.
 */
package com.cyvoria.band

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.jaltania.bluetooth.zhjbluetoothsdk.ble.BleGattAttributes
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.shadow.api.Shadow
import java.util.Calendar

class BandStandIn(private val context: Context, val address: String = "C0:FF:EE:00:00:01", val name: String = "ZHJ-B1") {

    /** One day of history: steps [h, m, steps, kcal, metres], sleep [h, m, status, minutes], heart [h, m, bpm, fz, ss] */
    class Day(val steps: List<IntArray> = emptyList(), val sleeps: List<IntArray> = emptyList(),
              val heartRates: List<IntArray> = emptyList())

    /** History by "yyyy-M-d"; the band answers a day it has nothing for with "no data". */
    val days = HashMap<String, Day>()
    var battery = 0
    /** the signal strength the phone hears while it scans */
    var rssi = -60
    /** the device settings the phone last wrote: screen light and time, theme, language, unit, time format, raise, music, notice, hand */
    var deviceState = IntArray(10)

    private val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    private val device: BluetoothDevice = adapter.getRemoteDevice(address)
    private val main = Handler(Looper.getMainLooper())

    init {
        shadowOf(adapter).setEnabled(true)
        shadowOf(device).setName(name)
        shadowOf(device).setGattConnectionInterceptor { gatt -> serve(gatt) }
        // advertises a few times a second, as long as this app runs; the phone hears it while it scans
        Thread {
            while (RuntimeEnvironment.getApplication() === context) {
                main.post { if (RuntimeEnvironment.getApplication() === context) advertise(rssi) }
                Thread.sleep(250)
            }
        }.apply { isDaemon = true }.start()
    }

    fun dayKey(c: Calendar) = "${c.get(Calendar.YEAR)}-${c.get(Calendar.MONTH) + 1}-${c.get(Calendar.DAY_OF_MONTH)}"

    /** Send one advertisement to whoever is scanning. */
    fun advertise(rssi: Int = -60) {
        shadowOf(adapter).leScanCallbacks.toList().forEach { it.onLeScan(device, rssi, ByteArray(0)) }
    }

    private fun serve(gatt: BluetoothGatt) {
        val shadow = Shadow.extract<ShadowBluetoothGatt>(gatt)
        val service = BluetoothGattService(BleGattAttributes.SERVICE_UUID_NORMAL, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val write = BluetoothGattCharacteristic(BleGattAttributes.NORMAL_WRITE_UUID,
            BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE)
        val notify = BluetoothGattCharacteristic(BleGattAttributes.NORMAL_NOTIFY_UUID,
            BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ)
        notify.addDescriptor(BluetoothGattDescriptor(BleGattAttributes.CLIENT_CHARACTERISTIC_CONFIG,
            BluetoothGattDescriptor.PERMISSION_WRITE))
        service.addCharacteristic(write)
        service.addCharacteristic(notify)
        shadow.addDiscoverableService(service)
        shadow.allowCharacteristicNotification(notify)
        val app = shadow.gattCallback
        shadow.gattCallback = object : BluetoothGattCallback() {
            override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) =
                app.onConnectionStateChange(g, status, newState)

            override fun onServicesDiscovered(g: BluetoothGatt, status: Int) = app.onServicesDiscovered(g, status)

            override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) {
                main.post { app.onDescriptorWrite(g, d, status) }
            }

            override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
                val command = c.value.copyOf()
                app.onCharacteristicWrite(g, c, status)
                for (frame in answer(command)) {
                    main.post {
                        notify.value = frame
                        app.onCharacteristicChanged(g, notify)
                    }
                }
            }
        }
        // the link comes up (and a later disconnect() tells of its end)
        main.post { gatt.connect() }
    }

    private fun answer(cmd: ByteArray): List<ByteArray> {
        val key = cmd[0].toInt() and 0xFF
        val sub = if (cmd.size > 3) cmd[3].toInt() and 0xFF else 0
        val now = Calendar.getInstance()
        val today = days[dayKey(now)] ?: Day()
        return when {
            key == 0xA7 -> listOf(frame(key, 1, battery))
            key == 0x82 && cmd.size > 3 -> {
                deviceState = IntArray(10) { cmd[3 + it].toInt() and 0xFF }
                listOf(frame(key, 2, sub, 1))
            }
            key == 0x82 -> listOf(frame(key, 0x10, *deviceState))
            key == 0x81 -> listOf(frame(key, 16, *name.padEnd(8).take(8).map { it.code }.toIntArray(), 1, 2,
                *address.split(":").map { it.toInt(16) }.toIntArray()))
            key == 0xA0 && sub == 0x01 -> listOf(frame(key, 13,
                *int4(today.steps.sumOf { it[2] }), *int4(today.steps.sumOf { it[3] }), *int4(today.steps.sumOf { it[4] }), 0))
            key == 0xA1 && sub == 0x01 -> today.heartRates.lastOrNull().let {
                listOf(frame(key, 5, 0x01, it?.get(2) ?: 0, it?.get(3) ?: 0, it?.get(4) ?: 0, 0))
            }
            (key == 0xA0 || key == 0xA1) && sub == 0x02 ->
                history(key, ((cmd[4].toInt() and 0xFF) shl 8) or (cmd[5].toInt() and 0xFF), cmd[6].toInt(), cmd[7].toInt())
            else -> listOf(frame(key, 2, sub, 1))
        }
    }

    /** A day's history: a header, then packets (seq, 19 data bytes) holding the records and their check byte. */
    fun history(key: Int, year: Int, month: Int, dayOfMonth: Int): List<ByteArray> {
        val day = days["$year-$month-$dayOfMonth"] ?: return listOf(frame(key, 2, 0x02, 0))
        val data = if (key == 0xA0) {
            day.steps.flatMap { intArrayOf(it[0], it[1], *int2(it[2]), *int2(it[3]), *int2(it[4])).asList() } +
                    day.sleeps.flatMap { intArrayOf(it[0], it[1], it[2], *int2(it[3])).asList() }
        } else {
            day.heartRates.flatMap { it.asList() }
        }
        val checked = data + (data.sum() and 0xFF)
        val header = if (key == 0xA0) {
            frame(key, 0x26, *int2(checked.size), *int2(year), month, dayOfMonth, day.steps.size, day.sleeps.size)
        } else {
            frame(key, 8, 0x02, *int2(checked.size), *int2(year), month, dayOfMonth, day.heartRates.size)
        }
        return listOf(header) + checked.chunked(19).mapIndexed { i, chunk ->
            ByteArray(20).also { p ->
                p[0] = (i + 1).toByte()
                chunk.forEachIndexed { j, b -> p[j + 1] = b.toByte() }
            }
        }
    }

    private fun frame(key: Int, length: Int, vararg data: Int) = ByteArray(20).also {
        it[0] = key.toByte()
        it[1] = length.toByte()
        data.forEachIndexed { i, b -> it[3 + i] = b.toByte() }
    }

    private fun int2(v: Int) = intArrayOf(v shr 8 and 0xFF, v and 0xFF)
    private fun int4(v: Int) = intArrayOf(v ushr 24, v shr 16 and 0xFF, v shr 8 and 0xFF, v and 0xFF)
}
