/*
 * Builds the window around a real RobotTester, runs test 1 through its button, and checks the
 * description, the verdict and the animation put in play.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class AnimTestFormTest {

    @Test
    void buttonRunsTheSelectedTestAndPlaysItsAnimation() throws Exception {
        AnimTestForm[] form = new AnimTestForm[1];
        // Building and clicking on the event thread, and waiting for it, lets the assertions read
        // the finished state.
        SwingUtilities.invokeAndWait(() -> {
            RobotTester tester = new RobotTester();
            form[0] = new AnimTestForm(tester, tester.getTestCount());
            form[0].tests.setSelectedIndex(1);
            form[0].run.doClick();
        });
        try {
            assertTrue(form[0].description.getText().contains("| S | x | X | e |"));
            assertEquals("Failed", form[0].result.getText());
            assertSame(form[0].anims[1], form[0].anim);
            // A single frame, so the timer stops at its first tick.
            assertEquals(1, form[0].anim.getFrameCount());
        } finally {
            SwingUtilities.invokeAndWait(form[0]::dispose);
        }
    }
}
