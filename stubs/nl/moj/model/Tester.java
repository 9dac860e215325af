// Stand-in for the contest framework (nl.moj), which is not in this repository: only the
// interface that RobotTester implements, written from its callers.
package nl.moj.model;

import nl.moj.client.anim.Anim;

public interface Tester {

    /**
     * A set of tests that the framework lists, describes and runs, each recording an animation.
     */
    interface AnimatedTestable {
        int getTestCount();
        String getTestName(int nr);
        String getTestDescription(int nr);
        boolean performTest(int nr) throws Throwable;
        boolean performTest(int nr, Anim[] anims) throws Throwable;
    }
}
