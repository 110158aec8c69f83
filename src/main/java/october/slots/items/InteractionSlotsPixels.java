/*
 * A slot machine item that costs currency type 0 per spin. A click counts only from the tile in
 * front of the machine. A per-user rate limit kept in two maps keyed by user id may then refuse
 * it, and the type 0 balance is checked against the configured cost. The outcome is rolled at once
 * and a loss is charged through givePoints on type 0. The item state is set to "1" and pushed to
 * the room, and RunnableSlotUpdate is queued with a delay of 500, the outcome, the prize and the
 * name "pixels". The machine cannot be walked on.
 */
package october.slots.items;

import com.eu.habbo.Emulator;
import com.eu.habbo.habbohotel.gameclients.GameClient;
import com.eu.habbo.habbohotel.items.Item;
import com.eu.habbo.habbohotel.items.interactions.InteractionDefault;
import com.eu.habbo.habbohotel.rooms.Room;
import com.eu.habbo.habbohotel.rooms.RoomChatMessageBubbles;
import com.eu.habbo.habbohotel.rooms.RoomTile;
import com.eu.habbo.habbohotel.rooms.RoomUnit;

import gnu.trove.map.hash.THashMap;

import java.sql.ResultSet;
import java.sql.SQLException;

import october.slots.threads.RunnableSlotUpdate;

public class InteractionSlotsPixels extends InteractionDefault {

    /**
     * Clicks counted per user id in the current window. The first spin adds an entry of 1 near the
     * end of onClick, and each later click below the limit adds 1.
     */
    private THashMap<Integer, Integer> playerTimeoutCounter = new THashMap<>();
    /**
     * The unix second, per user id, at which that user's timeout ends. An entry appears only once
     * the counter has reached the limit.
     */
    private THashMap<Integer, Integer> playerTimeouts = new THashMap<>();

    public InteractionSlotsPixels(int id, int userId, Item item, String extradata, int limitedStack, int limitedSells)
    {
        super(id, userId, item, extradata, limitedStack, limitedSells);
    }

    public InteractionSlotsPixels(ResultSet set, Item baseItem) throws SQLException
    {
        super(set, baseItem);
    }

    @Override
    public void onClick(GameClient client, Room room, Object[] objects) throws Exception
    {
        RoomTile tile = room.getLayout().getTile(getX(), getY());
        // The click needs the tile getTileInFront returns for rotation plus 2. The check compares
        // references, so both sides must be the same RoomTile object.
        RoomTile infront = room.getLayout().getTileInFront(tile, this.getRotation() + 2);

        if (infront == client.getHabbo().getRoomUnit().getCurrentLocation())
        {
            if (this.playerTimeoutCounter.containsKey(client.getHabbo().getHabboInfo().getId()))
            {
                // With timeout.amount at 3, the first three spins leave the counter at 1, 2 and 3.
                // The fourth click finds 3 >= 3, starts a timeout and still spins. Later clicks
                // are refused until the stored second has passed.
                if (this.playerTimeoutCounter.get(client.getHabbo().getHabboInfo().getId()) >= Emulator.getConfig().getInt("slots.pixels.timeout.amount"))
                {
                    if (this.playerTimeouts.containsKey(client.getHabbo().getHabboInfo().getId()))
                    {
                        if (this.playerTimeouts.get(client.getHabbo().getHabboInfo().getId()) > Emulator.getIntUnixTimestamp())
                        {
                            client.getHabbo().whisper(Emulator.getTexts().getValue("slots.generic.timeout"), RoomChatMessageBubbles.WIRED);
                            return;
                        }

                        // An expired timeout clears both entries, so this click plays and the
                        // counter starts again at 1 below.
                        this.playerTimeouts.remove(client.getHabbo().getHabboInfo().getId());
                        this.playerTimeoutCounter.remove(client.getHabbo().getHabboInfo().getId());
                    }
                    else
                    {
                        // The end time is the current unix second plus slots.pixels.timeout.time.
                        this.playerTimeouts.put(client.getHabbo().getHabboInfo().getId(), Emulator.getIntUnixTimestamp() + Emulator.getConfig().getInt("slots.pixels.timeout.time"));
                    }
                }
                else
                {
                    this.playerTimeoutCounter.put(client.getHabbo().getHabboInfo().getId(), this.playerTimeoutCounter.get(client.getHabbo().getHabboInfo().getId()) + 1);
                }
            }

            // Type 0 is both the currency checked here and the one charged below; a balance
            // exactly equal to the cost is enough.
            if (client.getHabbo().getHabboInfo().getCurrencyAmount(0) < Emulator.getConfig().getInt("slots.pixels.cost"))
            {
                client.getHabbo().whisper(Emulator.getTexts().getValue("slots.pixels.notenough"), RoomChatMessageBubbles.WIRED);
            } else {
                // nextInt(100) gives 0 to 99. So winchance 30 wins on 70 to 99, which is 30 in
                // 100; winchance 0 never wins and 100 always wins.
                boolean win = (Emulator.getRandom().nextInt(100) >= (100 - Emulator.getConfig().getInt("slots.pixels.winchance")));
                // A loss is charged now, so a click before the result lands sees the lower
                // balance; RunnableSlotUpdate pays the prize on a win.
                int prize = win ? Emulator.getConfig().getInt("slots.pixels.prize") : 0;
                if (!win)
                {
                    client.getHabbo().givePoints(0, -Emulator.getConfig().getInt("slots.pixels.cost"));
                }
                client.getHabbo().whisper(Emulator.getTexts().getValue("slots.pixels.begin"), RoomChatMessageBubbles.NORMAL);
                // Extradata becomes "1" and is pushed to the room with updateItemState, before
                // RunnableSlotUpdate is queued to finish the spin.
                this.setExtradata("1");
                this.needsUpdate(true);
                room.updateItemState(this);
                Emulator.getThreading().run(new RunnableSlotUpdate(client, this, room, win, prize, "pixels"), 500);

                // Only a user with no entry starts at 1; users already tracked were counted above.
                if (!this.playerTimeoutCounter.containsKey(client.getHabbo().getHabboInfo().getId()))
                {
                    this.playerTimeoutCounter.put(client.getHabbo().getHabboInfo().getId(), 1);
                }
            }
        }
        else
        {
            // A click from any other tile gets only this whisper and leaves both maps unchanged.
            client.getHabbo().whisper(Emulator.getTexts().getValue("slots.generic.wrongtile"), RoomChatMessageBubbles.WIRED);
        }
    }

    /**
     * Together with isWalkable and the empty onWalk, this keeps units off the machine's tile.
     */
    @Override
    public boolean canWalkOn(RoomUnit ru, Room room, Object[] os)
    {
        return false;
    }

    @Override
    public boolean isWalkable()
    {
        return false;
    }

    @Override
    public void onWalk(RoomUnit ru, Room room, Object[] os) throws Exception {}
}
