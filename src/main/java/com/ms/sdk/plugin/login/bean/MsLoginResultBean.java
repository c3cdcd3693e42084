/*
 * Holds a player and an account profile in private fields read through getters; only nickName and
 * the nested Player's image also have setters, so callers can overwrite those two after the object
 * is filled.
 */
package com.ms.sdk.plugin.login.bean;

/**
 * The account answered by getAccountDetailAndSessionInfo: the player and the account's profile.
 */
public class MsLoginResultBean {
    private Player player;
    private String nickName;
    private String phone;
    private String accountName;

    public Player getPlayer() {
        return player;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhone() {
        return phone;
    }

    public String getAccountName() {
        return accountName;
    }

    /**
     * Static nested, so a Player exists on its own; getPlayer returns null if the field was never
     * filled.
     */
    public static class Player {
        private String playerId;
        // real-name identity: 38 characters once the player is verified
        private String pi;
        private String image;

        public String getPlayerId() {
            return playerId;
        }

        public String getPi() {
            return pi;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
