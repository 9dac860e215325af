// Stand-in for the contest framework (nl.moj), which is not in this repository: records frames
// of shapes and tile maps, and draws them, with only the members that this project calls.
package nl.moj.client.anim;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class LayeredAnim implements Anim {
    private List<ShapeResource> shapes = new ArrayList<>();
    private List<AnimFrame> frames = new ArrayList<>();

    public ShapeResource createShapeResource() {
        ShapeResource shape = new ShapeResource((short)shapes.size());
        shapes.add(shape);
        return shape;
    }

    public MapResource createMapResource() {
        return new MapResource();
    }

    /**
     * Appends a new, empty frame to the animation.
     */
    public AnimFrame createNewFrame() {
        AnimFrame frame = new AnimFrame();
        frames.add(frame);
        return frame;
    }

    public int getFrameCount() {
        return frames.size();
    }

    public void drawFrame(Graphics g, int frame) {
        for (Consumer<Graphics2D> layer : frames.get(frame).layers) {
            Graphics2D g2 = (Graphics2D)g.create();
            layer.accept(g2);
            g2.dispose();
        }
    }

    /**
     * Something that a frame draws around the origin.
     */
    public abstract class Resource {
        abstract void draw(Graphics2D g);
    }

    public class ShapeResource extends Resource {
        private short id, shape, width, height;
        private Color color;

        ShapeResource(short id) {
            this.id = id;
        }

        public short getId() {
            return id;
        }

        /**
         * shape 0 is a rectangle, 1 an oval and 3 a triangle pointing up, each filled.
         */
        public void set(short shape, Color color, short width, short height) {
            this.shape = shape;
            this.color = color;
            this.width = width;
            this.height = height;
        }

        void draw(Graphics2D g) {
            g.setColor(color);
            switch (shape) {
                case 0: g.fillRect(-width/2, -height/2, width, height); break;
                case 1: g.fillOval(-width/2, -height/2, width, height); break;
                case 3: g.fillPolygon(new int[] {0, width/2, -width/2}, new int[] {-height/2, height/2, height/2}, 3); break;
            }
        }
    }

    public class MapResource extends Resource {
        private int scale;
        private String[] map = {};
        private Map tileMapper;

        /**
         * tileMapper maps a Character of the map to the Short id of the shape that draws it.
         */
        public void setMap(int scale, String[] map, Map tileMapper) {
            this.scale = scale;
            this.map = map;
            this.tileMapper = tileMapper;
        }

        void draw(Graphics2D g) {
            for (int y = 0; y < map.length; y++) {
                for (int x = 0; x < map[y].length(); x++) {
                    Short id = (Short)tileMapper.get(Character.valueOf(map[y].charAt(x)));
                    if (id != null) {
                        Graphics2D g2 = (Graphics2D)g.create();
                        g2.translate(x*scale, y*scale);
                        shapes.get(id).draw(g2);
                        g2.dispose();
                    }
                }
            }
        }
    }

    public class AnimFrame {
        private List<Consumer<Graphics2D>> layers = new ArrayList<>();

        /**
         * Draws the resource centred on x,y, turned clockwise by rotation degrees.
         */
        public void add(Resource resource, int x, int y, int rotation) {
            layers.add(g -> {
                g.translate(x, y);
                g.rotate(Math.toRadians(rotation));
                resource.draw(g);
            });
        }
    }
}
