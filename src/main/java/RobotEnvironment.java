/*
 * Holds one test's tile map as rows of characters, one character per 16-unit square, and answers
 * AaiBotImpl's position queries by rounding coordinates to the nearest cell. Uppercase is a light
 * tile and lowercase a dark one; s/S is start, e/E is home and x/X is plain floor, while a space,
 * like anything off the map, is not a valid position. Each renderFrame call adds a frame with the
 * map, the robot and its bumper. Counted calls also use up battery, so this object is both the
 * world and the battery.
 */
import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

import nl.moj.client.anim.LayeredAnim;
import nl.moj.client.anim.LayeredAnim.AnimFrame;
import nl.moj.client.anim.LayeredAnim.MapResource;
import nl.moj.client.anim.LayeredAnim.ShapeResource;

public class RobotEnvironment {
    /**
     * Size of one tile in world units and in drawing units.
     */
    private final static int SCALE = 16;

    private String[] map;
    private LayeredAnim anim;
    private MapResource mapRes;
    private ShapeResource aaibot, bumper;
    
    /**
     * Start position: the start cell's column and row times SCALE, which the rounding in the tile
     * queries treats as that cell's centre.
     */
    private int sx, sy;
    /**
     * Start heading in degrees; getStartAngle converts it to radians.
     */
    private double angle;
    
    /**
     * Last point passed to isValidPosition, drawn as the bumper, so the bumper image shows the
     * robot's latest bumper check.
     */
    private double bx, by;

    public RobotEnvironment(LayeredAnim anim, String[] map) {
        this.map = map;
        this.anim = anim;
        aaibot = anim.createShapeResource();
        aaibot.set((short)3, Color.YELLOW, (short)8,(short)8);
        bumper = anim.createShapeResource();
        bumper.set((short)1, Color.BLUE, (short)2,(short)2);
        ShapeResource darkGrayTile = anim.createShapeResource();
        ShapeResource lightGrayTile = anim.createShapeResource();
        ShapeResource darkRedTile = anim.createShapeResource();
        ShapeResource lightRedTile = anim.createShapeResource();
        ShapeResource darkGreenTile = anim.createShapeResource();
        ShapeResource lightGreenTile = anim.createShapeResource();
        darkGrayTile.set((short)0, Color.GRAY, (short)SCALE,(short)SCALE);
        lightGrayTile.set((short)0, Color.LIGHT_GRAY, (short)SCALE,(short)SCALE);
        darkRedTile.set((short)0, Color.RED, (short)SCALE,(short)SCALE);
        lightRedTile.set((short)0, Color.RED.brighter(), (short)SCALE,(short)SCALE);
        darkGreenTile.set((short)0, Color.GREEN, (short)SCALE,(short)SCALE);
        lightGreenTile.set((short)0, Color.GREEN.brighter(), (short)SCALE,(short)SCALE);
        // Maps each tile character to the shape drawn for it; a space has no entry here.
        Map tileMapper = new HashMap();
        tileMapper.put(new Character('x'), new Short(darkGrayTile.getId()));
        tileMapper.put(new Character('X'), new Short(lightGrayTile.getId()));
        tileMapper.put(new Character('e'), new Short(darkGreenTile.getId()));
        tileMapper.put(new Character('E'), new Short(lightGreenTile.getId()));
        tileMapper.put(new Character('s'), new Short(darkRedTile.getId()));
        tileMapper.put(new Character('S'), new Short(lightRedTile.getId()));
        mapRes = anim.createMapResource();
        mapRes.setMap(SCALE, map, tileMapper);
        // zoek waar de start staat.
        for(int y = 0 ; y < map.length ; y++) {
            for(int x = 0 ; x < map[y].length(); x++) {
                char c = map[y].charAt(x);
                // If a map holds more than one s/S, the last one in row order wins; with none, the
                // start stays at 0,0 with heading 0.
                if(Character.toUpperCase(c)=='S') {
                    sx = SCALE*x;
                    sy = SCALE*y;
                    bx = sx;
                    by = sy;
                    // At 90 degrees, cos is 0 and sin is 1, so AaiBotImpl's forward steps lower y
                    // and the robot heads up the map, towards row 0.
                    angle = 90;
                }
            }
        }
        // The first picture is drawn uncounted, so it costs no battery.
        renderFrame(sx, sy, angle, false);
    }
    
    public int getStartX() { return sx; }
    public int getStartY() { return sy; }
    public double getStartAngle() { return Math.toRadians(angle); }
    
    /**
     * Counted frames so far, which is the battery use; every move and turn on this environment
     * adds to it.
     */
    int cnt=0;

    public void renderFrame(double rx, double ry, double ra, boolean count) {
        // Post-increment: calls with cnt 0 to 49 pass, so 50 counted frames succeed and the 51st
        // throws. cnt keeps rising, so every later counted call throws too.
        if(count && cnt++ >= 50)
            throw new BatteryEmptyException();
        AnimFrame frame = anim.createNewFrame();
        frame.add(mapRes, SCALE, SCALE, 0);
        // Both shapes are shifted by SCALE in each axis, the same offset as the map; the robot
        // shape is rotated by the heading minus 90, so at the start heading its rotation is 0.
        frame.add(aaibot, SCALE+(int)rx, SCALE+(int)ry, (int)ra-90);
        frame.add(bumper, SCALE+(int)bx, SCALE+(int)by, (int)ra);
    }
    
    public boolean isOnLightTile(double x,double y) {
        // Each cell covers 8 units either side of SCALE times its index: x = 23.9 gives 1.49,
        // which is cell 1, and x = 24 gives 1.5, which Math.round takes to cell 2.
        int xx = (int)Math.round(x/SCALE);
        int yy = (int)Math.round(y/SCALE);
        // Off-map points, including points past the end of a row, are neither light nor dark; a
        // space is also neither, since it has no case.
        if(xx<0) return false;
        if(yy<0) return false;
        if(yy>=map.length) return false;
        if(xx>=map[yy].length()) return false;
        return Character.isUpperCase(map[yy].charAt(xx));
    }
    
    public boolean isOnDarkTile(double x,double y) {
        int xx = (int)Math.round(x/SCALE);
        int yy = (int)Math.round(y/SCALE);
        if(xx<0) return false;
        if(yy<0) return false;
        if(yy>=map.length) return false;
        if(xx>=map[yy].length()) return false;
        return Character.isLowerCase(map[yy].charAt(xx));
    }
    
    public boolean isOnHomeTile(double x,double y) {
        int xx = (int)Math.round(x/SCALE);
        int yy = (int)Math.round(y/SCALE);
        if(xx<0) return false;
        if(yy<0) return false;
        if(yy>=map.length) return false;
        if(xx>=map[yy].length()) return false;
        char c = map[yy].charAt(xx);
        // Home is e or E, whatever its shade.
        if(Character.toUpperCase(c)=='E')
            return true;
        return false;
    }
    
    public boolean isOnStartTile(double x,double y) {
        int xx = (int)Math.round(x/SCALE);
        int yy = (int)Math.round(y/SCALE);
        if(xx<0) return false;
        if(yy<0) return false;
        if(yy>=map.length) return false;
        if(xx>=map[yy].length()) return false;
        char c = map[yy].charAt(xx);
        if(Character.toUpperCase(c)=='S')
            return true;
        return false;
    }
    
    public boolean isValidPosition(double x,double y) {
        // Stores the probed point for drawing as well as testing it; isBumperPressed calls this
        // before every step of a move.
        bx = x;by=y;
        int xx = (int)Math.round(x/SCALE);
        int yy = (int)Math.round(y/SCALE);
        if(xx<0) return false;
        if(yy<0) return false;
        if(yy>=map.length) return false;
        if(xx>=map[yy].length()) return false;
        // Any character other than a space, start and home tiles included, can be driven on.
        return (map[yy].charAt(xx)!=' ');
    }
}
