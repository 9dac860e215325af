/**
 * Simulates the robot as a position and a heading in radians, asks its RobotEnvironment about
 * tiles and walls, and has it draw each move or turn, which charges the battery.
 */
public class AaiBotImpl implements AaiBot {
    private double x, y, angle;
    private double bounding = 5D;
    private RobotEnvironment env;
    
    /**
     * De implementatie klasse van AaiBot. 
     */
    AaiBotImpl(RobotEnvironment env) {
        this.env = env;
        x = env.getStartX();
        y = env.getStartY();
        angle = env.getStartAngle();
    }
    
    public boolean isBumperPressed() {
        // Probes a point 5 units back along the heading vector, which is the forward direction of
        // move; isValidPosition also stores this point as the bumper's drawn position.
        return !env.isValidPosition(x-bounding*Math.cos(angle), y-bounding*Math.sin(angle));
    }
    
    public boolean isHome() {
        return env.isOnHomeTile(x, y);
    }
    
    public boolean isOnDarkTile() {
        return env.isOnDarkTile(x, y);
    }

    public boolean isOnLightTile() {
        return env.isOnLightTile(x, y);
    }
    
    public boolean isStart() {
        return env.isOnStartTile(x, y);
    }

    public int move(int amount) {
        boolean white = isOnLightTile();
        // Forward steps go against the heading vector, one unit each, so crossing a 16-unit tile
        // takes 16 steps.
        double dir = -1;
        if(amount<0) {
            amount = -amount;
            dir=1;
        }
        try {
            for(int t = 0; t < amount; t++) {
                if(isBumperPressed()) return t;
                x+=dir*Math.cos(angle);
                y+=dir*Math.sin(angle);
                // The step onto the new tile is kept and counted.
                if(isOnLightTile()!=white) return t+1;
                if(t!=amount-1) {
	                if(t%2==0) {
		                    env.renderFrame(x, y, Math.toDegrees(angle), false);
	                }
                }
            }
        } finally {
            // Runs on every exit, including early stops and an amount of zero, so every move call
            // charges exactly one battery point.
            env.renderFrame(x, y, Math.toDegrees(angle), true);
        }
        return amount;
    }

    public int turn(int amount) {
        // The angle is changed before the counted frame, so a turn that throws
        // BatteryEmptyException has still turned.
        angle +=Math.toRadians(amount);
        env.renderFrame(x, y, Math.toDegrees(angle), true);
        return amount;
    }

    @Override
    public String toString() {
        return "AaiBot(x=" + x + ",y=" + y + ",a=" + Math.toDegrees(angle) + ")";
    }
}
