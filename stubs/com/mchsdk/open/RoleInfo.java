// Stand-in for the channel SDK (sign-in, pay, role upload), which cannot be had here.
package com.mchsdk.open;

/**
 * Stores role values unchecked; only roleCombat and playerReserve can be read back.
 */
public class RoleInfo {
    private String serverId, serverName, roleName, roleId, roleLevel, roleCombat, playerReserve;

    public void setServerId(String serverId) { this.serverId = serverId; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }
    public void setRoleCombat(String roleCombat) { this.roleCombat = roleCombat; }
    public String getRoleCombat() { return roleCombat; }
    public void setPlayerReserve(String playerReserve) { this.playerReserve = playerReserve; }
    public String getPlayerReserve() { return playerReserve; }
}
