/*
 * Region record with coordinates that shows its short name if non-empty, otherwise its full name.
 */
package com.my.carey.cm.area

class AreaItem(var id:Int,var parent:Int, var name:String, var sname:String) {
    var latitude:Double =0.toDouble()
    var longitude:Double =0.toDouble()


    override fun toString(): String {
        return if(sname.isNotEmpty()){sname}else{name}
    }
}
