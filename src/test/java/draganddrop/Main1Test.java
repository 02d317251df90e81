/*
 * Starts the Main1 script once for the whole class and drives it through typed press, drag and
 * resize lines. After each step it checks the printed position of the single node. A resize at the
 * start of each test moves the ball back, so the tests do not rely on running in any order.
 */
package draganddrop;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sun.javafx.runtime.Launcher;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** v1 through Main1.javafx$run$ as the launcher starts it; each test first resizes, which puts the ball at (50, 50). */
class Main1Test {
    private static Launcher launcher;

    @BeforeAll
    static void start() throws Exception {
        launcher = Launcher.start("draganddrop.Main1");
        assertEquals("DraggableImage x=50.0 y=50.0 opacity=1.0\n", launcher.nodes().replace("\r", ""));
    }

    /**
     * handle returns "> line" followed by one line per node, so index 1 is the ball. Carriage
     * returns are dropped so the comparison also holds with Windows line separators.
     */
    private static String ball(String line) throws Exception {
        return launcher.handle(line).replace("\r", "").split("\n")[1];
    }

    @Test
    void dragMovesTheBallWithinTheSceneAndAWidthChangePutsItBack() throws Exception {
        assertEquals("DraggableImage x=50.0 y=50.0 opacity=1.0", ball("resize 300 400"));
        ball("press 60 60");
        // The press at (60, 60) on a ball at (50, 50) stored the offset (10, 10), so a drag to
        // (100, 120) gives (90, 110).
        assertEquals("DraggableImage x=90.0 y=110.0 opacity=1.0", ball("drag 100 120"));
        // The pointer is far outside the scene, so the upper clamps hold the ball at (250, 350).
        assertEquals("DraggableImage x=250.0 y=350.0 opacity=1.0", ball("drag 500 600"));
        assertEquals("DraggableImage x=50.0 y=50.0 opacity=1.0", ball("resize 260 330"));
    }

    @Test
    void dragStopsAtZeroAndAPressOnNoNodeMovesNothing() throws Exception {
        ball("resize 280 360");
        ball("press 60 60");
        // -30 less the offset 10 gives -40, which the lower clamp raises to 0.
        assertEquals("DraggableImage x=0.0 y=0.0 opacity=1.0", ball("drag -30 -30"));
        // The ball now sits at (0, 0), so this press hits no node. The launcher then clears its
        // picked node, and the following drag moves nothing.
        ball("press 200 200");
        assertEquals("DraggableImage x=0.0 y=0.0 opacity=1.0", ball("drag 100 100"));
    }
}
