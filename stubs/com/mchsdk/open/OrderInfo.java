// Stand-in for the channel SDK (sign-in, pay, role upload), which cannot be had here.
package com.mchsdk.open;

/**
 * Stores order values unchecked; only amount and extendInfo can be read back, and MCApi.pay here
 * keeps the order without reading it.
 */
public class OrderInfo {
    private String productName, productDesc, serverName, gameServerId, roleName, roleId, roleLevel;
    private String goodsReserve, extraParam, extendInfo;
    private int amount;

    public void setProductName(String productName) { this.productName = productName; }
    public void setProductDesc(String productDesc) { this.productDesc = productDesc; }
    public void setAmount(int amount) { this.amount = amount; }
    public int getAmount() { return amount; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public void setGameServerId(String gameServerId) { this.gameServerId = gameServerId; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }
    public void setGoodsReserve(String goodsReserve) { this.goodsReserve = goodsReserve; }
    public void setExtra_param(String extraParam) { this.extraParam = extraParam; }
    public void setExtendInfo(String extendInfo) { this.extendInfo = extendInfo; }
    public String getExtendInfo() { return extendInfo; }
}
