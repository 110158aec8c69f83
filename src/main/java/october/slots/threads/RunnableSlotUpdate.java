/*
 * Settles one slot machine spin: the first run shouts a win or lose text for the currency type and
 * pays the prize, then resets the machine item's state to "0" in the room. A winning spin delays
 * that reset by rescheduling the same instance once, and the flags stop a second payout.
 */
package october.slots.threads;

import com.eu.habbo.Emulator;
import com.eu.habbo.habbohotel.gameclients.GameClient;
import com.eu.habbo.habbohotel.rooms.Room;
import com.eu.habbo.habbohotel.rooms.RoomChatMessageBubbles;
import com.eu.habbo.habbohotel.users.HabboItem;

public class RunnableSlotUpdate implements Runnable {
    private GameClient gc;
    private HabboItem item;
    private Room room;
    private boolean win;
    private int prize;
    private boolean resetRequired = false;
    /**
     * Stays true across the rescheduled run, so the shout and payment happen only once.
     */
    private boolean prizeGiven = false;
    private String type; //credits, diamonds or pixels

    public RunnableSlotUpdate(GameClient gc, HabboItem item, Room room, boolean win, int prize, String type){
        this.gc = gc;
        this.item = item;
        this.room = room;
        this.win = win;
        this.prize = prize;
        this.type = type;

        if (this.win)
        {
            this.resetRequired = true;
        }
    }

    @Override
    public void run() {
        if(!prizeGiven)//Anti duplicate
        {
            prizeGiven = true;

            if(win){
                gc.getHabbo().shout(Emulator.getTexts().getValue("slots."+type+".win"), RoomChatMessageBubbles.GREEN);
            }else{
                gc.getHabbo().shout(Emulator.getTexts().getValue("slots."+type+".lose"), RoomChatMessageBubbles.RED);
            }

            // Any other type pays nothing, though a text key is still looked up.
            switch(type)
            {
                case "diamonds":
                    gc.getHabbo().givePoints(prize);
                    break;
                case "credits":
                    gc.getHabbo().giveCredits(prize);
                    break;
                case "pixels":
                    gc.getHabbo().givePoints(0, prize);
                    break;
            }
        }

        if(!resetRequired) {
            item.setExtradata("0");
            item.needsUpdate(true);
            room.updateItemState(item);
        }
        else
        {
            //On a win, keep the machine state shown a while longer before resetting it
            resetRequired = false;
            // The second run skips the payout and, with the flag now cleared, resets the item
            // after 3000 ms.
            Emulator.getThreading().run(this, 3000);
        }
    }
}
