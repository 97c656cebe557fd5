package com.bytedance.applog.devtools

object AppLogDevTools {

    /**
     * 打开 SDK 调试面板
     */
    @JvmStatic
    fun showPanel() {}

    /**
     * 关闭 SDK 调试面板
     */
    @JvmStatic
    fun closePanel() {}

    /**
     * 设置 OpenAPI 请求授权
     *
     * @param appId APP ID
     * @param ak AK
     * @param sk SK
     */
    @JvmStatic
    fun setOpenApiAuthKey(appId: String, ak: String, sk: String) {}

    /**
     * 设置 APPLog 事件域名
     *
     * @param domain 自定义域名
     */
    @JvmStatic
    fun setCustomDomain(domain: String) {}

    /**
     * 获取事件发送开关状态
     */
    @JvmStatic
    fun isTrackEnabled(): Boolean = false

    /**
     * 设置事件发送开关状态
     *
     * @param trackEnabled true: 开关打开 false: 开关关闭
     */
    @JvmStatic
    fun setTrackEnabled(trackEnabled: Boolean) {}

    /**
     * 获取清空数据时是否移除事件
     */
    @JvmStatic
    fun isRemoveEventWhenClear(): Boolean = false

    /**
     * 设置清空数据时是否移除事件
     */
    @JvmStatic
    fun setRemoveEventWhenClear(b: Boolean) {}

    /**
     * 获取清空数据时是否移除 log
     */
    @JvmStatic
    fun isRemoveLogWhenClear(): Boolean = false

    /**
     * 设置清空数据时是否移除 log
     */
    @JvmStatic
    fun setRemoveLogWhenClear(b: Boolean) {}

    /**
     * 获取悬浮按钮开关状态
     */
    @JvmStatic
    fun isFloatingButtonVisible(): Boolean = false

    /**
     * 设置悬浮按钮开关状态
     */
    @JvmStatic
    fun setFloatingButtonVisible(visible: Boolean) {}

    /**
     * 获取悬浮事件按钮开关状态
     */
    @JvmStatic
    fun isFloatingButtonEventVisible(): Boolean = false

    /**
     * 设置悬浮事件按钮开关状态
     */
    @JvmStatic
    fun setFloatingButtonEventVisible(visible: Boolean) {}
}
