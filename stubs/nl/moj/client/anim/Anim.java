// Stand-in for the contest framework (nl.moj), which is not in this repository: an animation
// that a window plays frame by frame.
package nl.moj.client.anim;

import java.awt.Graphics;

public interface Anim {
    int getFrameCount();
    void drawFrame(Graphics g, int frame);
}
