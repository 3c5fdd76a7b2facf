/*
 * Plain holder for the role the game reports through Channel.uploadRoleInfo. The tests show that a
 * later pay sends this role along with the order. Every field starts at null or 0 until set.
 * GameActivity.role() sets only the name and the combat power.
 */
package com.velvonex.base.bean;

/**
 * The player's game role, as the game reports it.
 */
public class Role {

    private String serverId;
    private String serverName;
    private String roleId;
    private String roleName;
    /**
     * The levels, balance and power are ints here, but the tests read the combat power back from
     * the SDK as text.
     */
    private int roleLevel;
    private int vipLevel;
    private int balance;
    private String partyName;
    private long roleCreateTime;
    /**
     * The tests expect 1200 to reach the SDK as "1200", and 0 to reach it as "-1".
     */
    private int combatPower;

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public String getPartyName() {
        return partyName;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public long getRoleCreateTime() {
        return roleCreateTime;
    }

    public void setRoleCreateTime(long roleCreateTime) {
        this.roleCreateTime = roleCreateTime;
    }

    public int getCombatPower() {
        return combatPower;
    }

    public void setCombatPower(int combatPower) {
        this.combatPower = combatPower;
    }
}
