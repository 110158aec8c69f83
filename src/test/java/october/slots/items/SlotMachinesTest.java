/*
 * Exercises the three slot-machine items against the shared Emulator settings and texts, reloaded
 * from two properties files before each test. A spin starts when onClick is called with the player
 * on the tile in front of the machine; its result lands later on another thread, so tests sleep
 * 800 ms before checking balances. What the player says is captured by redirecting System.out and
 * counting printed lines that match a text key. While spinning, a machine's extradata is "1", and
 * it returns to "0" afterwards.
 */
package october.slots.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.eu.habbo.Emulator;
import com.eu.habbo.habbohotel.gameclients.GameClient;
import com.eu.habbo.habbohotel.items.Item;
import com.eu.habbo.habbohotel.rooms.Room;
import com.eu.habbo.habbohotel.rooms.RoomLayout;
import com.eu.habbo.habbohotel.rooms.RoomTile;
import com.eu.habbo.habbohotel.users.Habbo;
import com.eu.habbo.habbohotel.users.HabboInfo;
import com.eu.habbo.habbohotel.users.HabboItem;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.function.IntSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SlotMachinesTest {

    /**
     * Currency type used as the seasonal one; setUp writes it into seasonal.primary.type so the
     * diamonds machine pays in it.
     */
    private static final int DIAMONDS = 5;
    // A new user each test, so a result that lands late from an earlier test is not counted.
    private static int lastUserId;

    /**
     * Kept so tearDown can restore the console after setUp redirects it.
     */
    private final PrintStream standardOut = System.out;
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private final Room room = new Room(new RoomLayout(10, 10));
    /**
     * JUnit makes a new instance for each test method, so this increment gives each test its own
     * user id.
     */
    private final Habbo habbo = new Habbo(new HabboInfo(++lastUserId));
    private final GameClient client = new GameClient(habbo);

    @Before
    public void setUp() throws IOException
    {
        // clear() drops costs, win chances and timeouts that earlier tests changed, before the
        // file values are loaded again.
        Emulator.getConfig().clear();
        Emulator.getConfig().load(getClass().getResourceAsStream("/slots-settings.properties"));
        Emulator.getTexts().load(getClass().getResourceAsStream("/slots-texts.properties"));
        Emulator.getConfig().setProperty("seasonal.primary.type", String.valueOf(DIAMONDS));
        // Every balance starts at 100, the base the cost and prize assertions count from.
        habbo.giveCredits(100);
        habbo.givePoints(DIAMONDS, 100);
        habbo.givePoints(0, 100);
        System.setOut(new PrintStream(output, true));
    }

    @After
    public void tearDown()
    {
        System.setOut(standardOut);
    }

    @Test
    public void creditsMachinePaysInCredits() throws Exception
    {
        // The supplier reads the balance afresh on each call, so assertSpinsPay can compare it
        // before and after spins.
        assertSpinsPay(new InteractionSlotsCredits(1, 1, new Item(1), "0", 0, 0), "credits", () -> habbo.getHabboInfo().getCredits());
    }

    @Test
    public void diamondsMachinePaysInTheSeasonalCurrency() throws Exception
    {
        assertSpinsPay(new InteractionSlotsDiamonds(1, 1, new Item(1), "0", 0, 0), "diamonds", () -> habbo.getHabboInfo().getCurrencyAmount(DIAMONDS));
    }

    @Test
    public void pixelsMachinePaysInCurrencyType0() throws Exception
    {
        assertSpinsPay(new InteractionSlotsPixels(1, 1, new Item(1), "0", 0, 0), "pixels", () -> habbo.getHabboInfo().getCurrencyAmount(0));
    }

    @Test
    public void aClickFromAnotherTileSpinsNothing() throws Exception
    {
        HabboItem machine = placeInFront(new InteractionSlotsCredits(1, 1, new Item(1), "0", 0, 0));
        // Moving the player away after placement makes the click come from the wrong tile.
        habbo.getRoomUnit().setCurrentLocation(room.getLayout().getTile(0, 0));
        machine.onClick(client, room, null);
        assertEquals(1, said("slots.generic.wrongtile"));
        assertEquals(0, said("slots.credits.begin"));
        assertEquals("0", machine.getExtradata());
    }

    @Test
    public void aBalanceBelowTheCostSpinsNothingAndPaysNothing() throws Exception
    {
        // 101 is one above the 100 credits given in setUp.
        Emulator.getConfig().setProperty("slots.credits.cost", "101");
        HabboItem machine = placeInFront(new InteractionSlotsCredits(1, 1, new Item(1), "0", 0, 0));
        machine.onClick(client, room, null);
        assertEquals(1, said("slots.credits.notenough"));
        assertEquals("0", machine.getExtradata());
        // The sleep leaves time for any late result, so a charge or payout would show up in the
        // balance.
        Thread.sleep(800);
        assertEquals(100, habbo.getHabboInfo().getCredits());
    }

    @Test
    public void quickClicksSpendNoMoreThanTheBalance() throws Exception
    {
        HabboItem[] machines = {
            new InteractionSlotsCredits(1, 1, new Item(1), "0", 0, 0),
            new InteractionSlotsDiamonds(2, 1, new Item(1), "0", 0, 0),
            new InteractionSlotsPixels(3, 1, new Item(1), "0", 0, 0)};
        for (String type : new String[] {"credits", "diamonds", "pixels"}) {
            // A cost equal to the whole balance of 100 and a zero win chance mean one paid spin
            // takes each currency to exactly 0, with no prize to refill it.
            Emulator.getConfig().setProperty("slots." + type + ".cost", "100");
            Emulator.getConfig().setProperty("slots." + type + ".winchance", "0");
        }
        // Three clicks on each machine before the first result lands: only the first can be paid.
        for (HabboItem machine : machines) {
            placeInFront(machine);
            for (int i = 0; i < 3; i++) {
                machine.onClick(client, room, null);
            }
        }
        Thread.sleep(800);
        assertEquals(0, habbo.getHabboInfo().getCredits());
        assertEquals(0, habbo.getHabboInfo().getCurrencyAmount(DIAMONDS));
        assertEquals(0, habbo.getHabboInfo().getCurrencyAmount(0));
    }

    @Test
    public void theSpinLimitRefusesClicksDuringTheTimeoutOnly() throws Exception
    {
        // Allows one spin per 60-second window for this machine type.
        Emulator.getConfig().setProperty("slots.credits.timeout.amount", "1");
        Emulator.getConfig().setProperty("slots.credits.timeout.time", "60");
        HabboItem machine = placeInFront(new InteractionSlotsCredits(1, 1, new Item(1), "0", 0, 0));
        for (int i = 0; i < 3; i++) {
            machine.onClick(client, room, null);
        }
        // The second click reaches the limit: it starts the timeout and still spins.
        assertEquals(2, said("slots.credits.begin"));
        // The third click is the one refused with the timeout text.
        assertEquals(1, said("slots.generic.timeout"));

        // A timeout of 0 seconds has ended by the next click, which spins.
        Emulator.getConfig().setProperty("slots.credits.timeout.time", "0");
        machine = placeInFront(new InteractionSlotsCredits(2, 1, new Item(1), "0", 0, 0));
        for (int i = 0; i < 3; i++) {
            machine.onClick(client, room, null);
        }
        // The output is not cleared, so counts are cumulative: 2 earlier plus all 3 new clicks
        // make 5, and the timeout count stays at 1.
        assertEquals(5, said("slots.credits.begin"));
        assertEquals(1, said("slots.generic.timeout"));
    }

    @Test
    public void theMachineTileIsNeverWalkable()
    {
        HabboItem machine = new InteractionSlotsCredits(1, 1, new Item(1), "0", 0, 0);
        assertFalse(machine.isWalkable());
        assertFalse(machine.canWalkOn(habbo.getRoomUnit(), room, null));
    }

    private void assertSpinsPay(HabboItem machine, String type, IntSupplier balance) throws Exception
    {
        // Prize and cost come from the settings file; getInt gives 0 for a key that is not set.
        int prize = Emulator.getConfig().getInt("slots." + type + ".prize");
        int cost = Emulator.getConfig().getInt("slots." + type + ".cost");
        placeInFront(machine);

        // A win chance of 100 here and 0 below forces a win and then a loss.
        Emulator.getConfig().setProperty("slots." + type + ".winchance", "100");
        machine.onClick(client, room, null);
        // The machine shows "1" straight after the click, before any result.
        assertEquals("1", machine.getExtradata());
        Thread.sleep(800);
        assertEquals(1, said("slots." + type + ".win"));
        // A win leaves 100 + prize with no cost taken off, so the prize is the whole change for a
        // winning spin.
        assertEquals(100 + prize, balance.getAsInt());
        // After a win the machine shows "1" for 3000 ms more.
        assertEquals("1", machine.getExtradata());
        Thread.sleep(3000);
        assertEquals("0", machine.getExtradata());
        // Still 100 + prize once the display resets, so the win is paid only once.
        assertEquals(100 + prize, balance.getAsInt());

        Emulator.getConfig().setProperty("slots." + type + ".winchance", "0");
        machine.onClick(client, room, null);
        assertEquals("1", machine.getExtradata());
        Thread.sleep(800);
        assertEquals(1, said("slots." + type + ".lose"));
        // After the loss the balance is 100 + prize - cost; for example, a prize of 10 and a cost
        // of 1 give 109.
        assertEquals(100 + prize - cost, balance.getAsInt());
        // After a loss the machine is back at "0" within the 800 ms, unlike the 3000 ms hold after
        // a win.
        assertEquals("0", machine.getExtradata());
    }

    /** Places the machine at rotation 6 and the player on the tile in front of it. */
    private HabboItem placeInFront(HabboItem machine)
    {
        // Rotation 6 + 2 is 8, which getTileInFront wraps to 0, one step north, so the player
        // stands at (4, 3).
        machine.setPosition(4, 4, 6);
        RoomTile tile = room.getLayout().getTile(4, 4);
        habbo.getRoomUnit().setCurrentLocation(room.getLayout().getTileInFront(tile, machine.getRotation() + 2));
        return machine;
    }

    /** How many times this test's player said the text under the key. */
    private long said(String key)
    {
        String text = Emulator.getTexts().getValue(key);
        String user = "user " + habbo.getHabboInfo().getId() + " ";
        // Matches the "user <id> " prefix and the ": text" suffix, so both whispers and shouts of
        // the text are counted.
        return output.toString().lines().filter(line -> line.startsWith(user) && line.endsWith(": " + text)).count();
    }
}
