/*
 * Runs each of six fixed maps as a test. For each one it builds a fresh animation, environment,
 * robot and AaiBotBrain, lets the brain drive, and passes the test when the robot ends on a home
 * tile. An empty battery ends the drive early, but the position reached is still judged.
 * getTestDescription draws a map as an ASCII grid of boxes for display.
 */
import nl.moj.client.anim.Anim;
import nl.moj.client.anim.LayeredAnim;
import nl.moj.model.Tester.AnimatedTestable;

public class RobotTester implements AnimatedTestable {

    /**
     * Each map lists its rows top row first, and all rows of a map have the same length;
     * getTestDescription depends on this, since it reads the row above at the same column.
     */
    private static final String maps[][] = {
        {
            " e ",
            " X ",
            " x ",
            " S ",
        },{
            "SxXe",
        },{
            " e",
            "xX",
            "S ",
        },{
            " xXx",
            "eX X",
            "XxXx",
            " S  ",
        },{
            "xXxX",
            "XxXe",
            "xXxX",
            "SxXx",
        },{
            "  e  ",
            "XxXxX",
            "x   x",
            "X S X",
            "xXxXx",
        },
    };
    /**
     * Names are indexed like maps, so both arrays must keep the same order and length.
     */
    private static final String names[] = {
        "A straight line",
        "Another straight line",
        "Zig Zag",
        "Going round in circles",
        "Floor",
        "Sneaky."
    };

    public int getTestCount() {
        return maps.length;
    }

    public String getTestDescription(int nr) {
        StringBuffer sb = new StringBuffer();
        sb.append("Given the following map, make sure that the AaiBot (S) finds its home (E)\n");
        sb.append("Uppercase = light tile, Lowercase = dark tile.\n");
        for (int y = 0; y < maps[nr].length; y++) {
            char c = maps[nr][y].charAt(0);
            for (int x = 0; x < maps[nr][y].length(); x++) {
                c = maps[nr][y].charAt(x);
                if (c != ' ') {
                    sb.append("+---");
                } else {
                    // A top edge is drawn over a space when the cell above it is not a space,
                    // which closes the bottom of that cell.
                    if (y - 1 >= 0 && maps[nr][y - 1].charAt(x) != ' ')
                        sb.append("+---");
                    else
                        sb.append("+   ");
                }
            }
            sb.append("+");
            sb.append("\n");
            for (int x = 0; x < maps[nr][y].length(); x++) {
                c = maps[nr][y].charAt(x);
                if (c != ' ')
                    sb.append("| " + c + " ");
                else {
                    // A space right after a cell still gets a wall, which closes that cell on the
                    // right.
                    if (x - 1 >= 0 && maps[nr][y].charAt(x - 1) != ' ')
                        sb.append("|   ");
                    else
                        sb.append("    ");
                }
            }
            // c still holds the row's last cell here, so the closing wall is drawn only when that
            // cell is not a space.
            if (c != ' ')
                sb.append("|");
            sb.append("\n");
            // The bottom border comes only after the last row and depends on that row alone; for
            // "SxXe" the three lines are "+---+---+---+---+", "| S | x | X | e |" and the same
            // border again.
            if (y == maps[nr].length - 1) {
                for (int x = 0; x < maps[nr][y].length(); x++) {
                    c = maps[nr][y].charAt(x);
                    if (c != ' ')
                        sb.append("+---");
                    else
                        sb.append("+   ");
                }
                sb.append("+");
                sb.append("\n");
            }
        }
        return sb.toString();
    }

    public String getTestName(int nr) {
        return names[nr];
    }

    public boolean performTest(int nr) throws Throwable {
        // With no array from the caller, the animation goes into a throwaway array of the right
        // size.
        return performTest(nr, new Anim[maps.length]);
    }

    public boolean performTest(int nr, Anim[] anims) throws Throwable {
        LayeredAnim anim = new LayeredAnim();
        anims[nr] = anim;
        RobotEnvironment re = new RobotEnvironment(anim, maps[nr]);
        AaiBot bot = new AaiBotImpl(re);
        AaiBotBrain brain = new AaiBotBrain();
        try {
            brain.findHome(bot);
        } catch (BatteryEmptyException ex) {
            System.out.println(ex.getMessage());
        }
        return bot.isHome();
    }
    public static void main(String args[]) throws Throwable {
        RobotTester tst = new RobotTester();
        new AnimTestForm(tst, tst.getTestCount());
    }
}
