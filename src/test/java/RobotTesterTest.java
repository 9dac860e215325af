/*
 * Checks RobotTester's catalogue and one run: six tests, their names and map text, and a failing
 * test that records only its start frame.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import nl.moj.client.anim.Anim;
import org.junit.jupiter.api.Test;

class RobotTesterTest {
    private RobotTester tester = new RobotTester();

    @Test
    void catalogueNamesEachMapAndDrawsItsGrid() {
        assertEquals(6, tester.getTestCount());
        assertEquals("Sneaky.", tester.getTestName(tester.getTestCount() - 1));
        // Valid test numbers run from 0 to count minus 1.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> tester.getTestName(tester.getTestCount()));
        // Each tile is drawn as a "| c |" cell with "+---+" edges; a space in the map leaves its
        // cell blank, and so is any edge touching no tile.
        assertEquals("Given the following map, make sure that the AaiBot (S) finds its home (E)\n"
                + "Uppercase = light tile, Lowercase = dark tile.\n"
                + "+   +---+\n"
                + "    | e |\n"
                + "+---+---+\n"
                + "| x | X |\n"
                + "+---+---+\n"
                + "| S |   \n"
                + "+---+   +\n", tester.getTestDescription(2));
    }

    @Test
    void templateBrainFailsAndRecordsTheStartFrame() throws Throwable {
        Anim[] anims = new Anim[tester.getTestCount()];
        assertFalse(tester.performTest(0, anims));
        assertEquals(1, anims[0].getFrameCount());
    }
}
