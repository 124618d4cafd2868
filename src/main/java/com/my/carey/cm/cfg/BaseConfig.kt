/*
 * Holds host addresses that system properties can override, fixed site links, banner position
 * keys, the default page size and the default team id for subclasses.
 */
package com.my.carey.cm.cfg

abstract class BaseConfig {

    /**
     * These defaults end with a slash, unlike INotificationNavigator.WWW_HOST, which trims it.
     */
    val API_HOST = System.getProperty("gym.api.host") ?: "https://api.fitapp.example/"
    val IM_HOST = System.getProperty("gym.im.host") ?: "http://api.fitapp.example/"
    val WWW_HOST = System.getProperty("gym.www.host") ?: "https://www.fitapp.example/"
    val RES_HOST = System.getProperty("gym.res.host") ?: "https://res.fitapp.example/"

    val BASE_URL = "https://fitapp.example"
    val PROTOCOL_MEMBER_URL = "https://www.fitapp.example/protocal/member.html"

    val PUSH_CHANNEL = "push_channel"

    val DEF_PAGE_SIZE = 20

    /** banner 集合 */
    val BANNER_HOME = "AppHome"
    val BANNER_MALL_HOME = "AppMallHome"
    val BANNER_TAKE_OUT_SHOP = "AppTakeOutHome"
    val BANNER_BOOKING = "AppScheduleCourse"
    val BANNER_TRAINING = "AppTrainingPlan"
    val BANNER_DIET = "AppDietPlan"

    val DEFAULT_TEAM_ID = 10000L

}
