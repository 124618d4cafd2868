/*
 * Loads a region hierarchy from the bundled city.json asset and exposes it as parallel nested
 * lists indexed by province, then city, then county. Construction reads the JSON and buckets
 * cities and counties by their parent id. It then walks the provinces in file order to build
 * cities[i] and areas[i][j]. Access goes through getInstance with double-checked locking, so
 * parsing runs only on the first call. Any read or parse failure surfaces as
 * ExceptionInInitializerError.
 */
package com.my.carey.cm.area

import android.content.Context
import java.io.IOException
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

class AreaUtil private constructor(context:Context) {
    companion object {
        @Volatile
        private var  instance:AreaUtil ?=null
        fun getInstance(context: Context):AreaUtil{
            if(instance==null){
                synchronized(AreaUtil::class.java){
                    if(instance==null){
                        instance= AreaUtil(context)
                    }
                }
            }
            return instance!!
        }

    }

    /**
     * The three lists line up: cities[i] holds the cities of provinces[i], and areas[i][j] holds
     * the counties of cities[i][j].
     */
    val provinces=ArrayList<AreaItem>()
    val cities=ArrayList<MutableList<AreaItem>>()
    val areas=ArrayList<List<List<AreaItem>>>()
    /**
     * Both maps are keyed by a parent id converted to a string and are only used while building
     * the public lists.
     */
    private val cityMap=HashMap<String,ArrayList<AreaItem>>()
    private val areaMap=HashMap<String,ArrayList<AreaItem>>()

    private fun readJson(context: Context):JSONObject{
        var buffer=StringBuffer()
        try{
            var inputStream=context.assets.open("city.json")
            var byteArray=ByteArray(inputStream.available())
            while (true){
                val len=inputStream.read(byteArray)
                if(len==-1){
                    break
                }
                // Each chunk read is decoded separately as UTF-8 and appended.
                buffer.append(String(byteArray,0,len, Charset.forName("utf-8")))
            }
            inputStream.close()
            return JSONObject(buffer.toString())
        }catch (e: IOException){
            throw ExceptionInInitializerError("初始化json数据失败")
        }catch (e:JSONException){
            throw ExceptionInInitializerError("初始化json数据失败")
        }
    }
    init {
        val jsonData=readJson(context).getJSONArray("data")
        val len=jsonData.length()
        for (i in 0 until len){
            val item=jsonData.getJSONObject(i)
            val level=item.getString("level")
            val cur=AreaItem(item.getInt("id"),item.getInt("parent"),item.getString("name"),item.getString("sname"))
            // Entries whose level is none of the three names are ignored.
            when(level){
                "Province"->provinces.add(cur)
                "City"->{
                    // For example, a city with parent 110000 is filed under "110000", which is
                    // later looked up with the province's id.toString().
                    val parentKey=cur.parent.toString()
                    var parentList=cityMap[parentKey]
                    if(parentList==null){
                        parentList=ArrayList()
                        cityMap[parentKey]=parentList
                    }
                    // Only cities read coordinates, so provinces and counties keep 0.0.
                    cur.longitude=item.getDouble("longitude")
                    cur.latitude=item.getDouble("latitude")
                    parentList.add(cur)
                }
                "County"->{
                    val parentKey=cur.parent.toString()
                    var parent=areaMap[parentKey]
                    if(parent==null){
                        parent=ArrayList()
                        areaMap[parentKey]=parent
                    }
                    parent.add(cur)
                }
            }
        }
        provinces.forEach {
            // A province with no City entries, or a city with no County entries, makes !! throw
            // and aborts construction.
            val plist=cityMap[it.id.toString()]!!
            val temp=ArrayList<List<AreaItem>>()
            plist.forEach {
                val t=areaMap[it.id.toString()]!!
                temp.add(t)
            }
            cities.add(plist)
            areas.add(temp)
        }
    }
}
