/* Stand-in for the game server that loads this plug-in: only what the plug-in calls, not the server itself. */
package com.eu.habbo.habbohotel.rooms;

public enum RoomChatMessageBubbles {
    NORMAL,
    WIRED,
    GREEN,
    RED
}
