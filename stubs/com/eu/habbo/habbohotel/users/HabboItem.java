/* Stand-in for the game server that loads this plug-in, with only what the plug-in calls. */
package com.eu.habbo.habbohotel.users;

import com.eu.habbo.habbohotel.gameclients.GameClient;
import com.eu.habbo.habbohotel.items.Item;
import com.eu.habbo.habbohotel.rooms.Room;
import com.eu.habbo.habbohotel.rooms.RoomUnit;

import java.sql.ResultSet;
import java.sql.SQLException;

/** A piece of furniture placed in a room. */
public abstract class HabboItem {
    private final int id;
    private final int userId;
    private final Item baseItem;
    private String extradata;
    private int x;
    private int y;
    private int rotation;

    /** This stand-in keeps no limited-edition numbers. */
    public HabboItem(int id, int userId, Item item, String extradata, int limitedStack, int limitedSells) {
        this.id = id;
        this.userId = userId;
        this.baseItem = item;
        this.extradata = extradata;
    }

    public HabboItem(ResultSet set, Item baseItem) throws SQLException {
        this(set.getInt("id"), set.getInt("user_id"), baseItem, set.getString("extra_data"), 0, 0);
    }

    public int getId() {
        return this.id;
    }

    public Item getBaseItem() {
        return this.baseItem;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public int getRotation() {
        return this.rotation;
    }

    public void setPosition(int x, int y, int rotation) {
        this.x = x;
        this.y = y;
        this.rotation = rotation;
    }

    public String getExtradata() {
        return this.extradata;
    }

    public void setExtradata(String extradata) {
        this.extradata = extradata;
    }

    /** Marks the item to be saved; this stand-in has no database. */
    public void needsUpdate(boolean needsUpdate) {
    }

    public abstract void onClick(GameClient client, Room room, Object[] objects) throws Exception;

    public abstract boolean canWalkOn(RoomUnit roomUnit, Room room, Object[] objects);

    public abstract boolean isWalkable();

    public abstract void onWalk(RoomUnit roomUnit, Room room, Object[] objects) throws Exception;
}
