package com.lanlalio.oscvpush.base;

public interface IPushManager {
    /**
     * @return
     *    true 设备支持推送
     *    false 设备暂不支持此推送模式
     *
     */
    boolean isSupportPush();

    /**
     * <p>获取推送对应此设备的唯一实例 id</p>
     * <br>
     *
     */
    void getRegId();

    /**
     * <p>设置标签</p>
     * <br>
     * @param tags 标签内容
     */
    void setTags(String tags);

    /**
     * <p>清除标签</p>
     * <br>
     * @param tags 标签内容
     */
    void unsetTags(String tags);

    /**
     * <p>获取标签</p>
     * <br>
     */
    void getTags();

    /**
     * <p>设置别名</p>
     * <br>
     */
    void setAliases(String aliases);

    void unsetAliases(String aliases);

    void getAliases();

    void turnOnPush();
    void turnOffPush();
    void unregister();
}
