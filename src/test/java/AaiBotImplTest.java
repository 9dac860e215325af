/*
 * Drives AaiBotImpl over small text maps, one string per row with the top row first: uppercase is
 * light, lowercase dark, and a space is no tile.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import nl.moj.client.anim.LayeredAnim;
import org.junit.jupiter.api.Test;

class AaiBotImplTest {
    // "A straight line": start at the bottom, home at the top.
    private static final String[] STRAIGHT = {" e ", " X ", " x ", " S "};

    /**
     * Each call builds a fresh environment and animation, so tests share no position or battery.
     */
    private AaiBotImpl bot(String... map) {
        return new AaiBotImpl(new RobotEnvironment(new LayeredAnim(), map));
    }

    @Test
    void movesStopOnEachNewColourUntilHome() {
        AaiBotImpl bot = bot(STRAIGHT);
        assertTrue(bot.isStart() && bot.isOnLightTile() && !bot.isOnDarkTile());
        // OPTIMAL_MOVE stops when the tile colour changes, so each call here advances one tile: S,
        // x, X, then e.
        assertEquals(9, bot.move(AaiBot.OPTIMAL_MOVE));
        assertTrue(bot.isOnDarkTile() && !bot.isOnLightTile() && !bot.isStart());
        bot.move(AaiBot.OPTIMAL_MOVE);
        assertTrue(bot.isOnLightTile() && !bot.isHome());
        bot.move(AaiBot.OPTIMAL_MOVE);
        assertTrue(bot.isHome());
    }

    @Test
    void bumperStopsBeforeASpaceAndBeforeTheEdge() {
        AaiBotImpl bot = bot(STRAIGHT);
        bot.turn(90);
        // Along the row, toward the space beside the start; straight on it would take 9 steps.
        assertEquals(3, bot.move(AaiBot.OPTIMAL_MOVE));
        assertTrue(bot.isBumperPressed() && bot.isStart());
        // In this one-row map the bot's initial heading, which is up in STRAIGHT, leads off the
        // edge.
        assertEquals(4, bot("SxXe").move(AaiBot.OPTIMAL_MOVE));
    }

    @Test
    void batteryHoldsFiftyPoints() {
        AaiBotImpl bot = bot(STRAIGHT);
        // Fifty turns succeed and the fifty-first throws, so each turn costs one point.
        for (int i = 0; i < 50; i++)
            bot.turn(90);
        assertThrows(BatteryEmptyException.class, () -> bot.turn(90));
    }
}
