/*
 * Starts the Main2 script, whose ball prints as a plain ImageView. A drag there moves the ball and
 * also leaves a copy at its old place, which fades and then takes itself out of the scene. The
 * tests read the printed node lines, and one test reaches into the scene to keep the copy, then
 * polls for up to ten seconds until only the ball is listed.
 */
package draganddrop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.javafx.runtime.Launcher;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.scene.Group;
import javafx.scene.Node;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** v2 through Main2.javafx$run$ as the launcher starts it; each test first resizes, which puts the ball at (50, 50). */
class Main2Test {
    private static Launcher launcher;

    @BeforeAll
    static void start() throws Exception {
        launcher = Launcher.start("draganddrop.Main2");
        assertEquals("ImageView x=50.0 y=50.0 opacity=1.0\n", launcher.nodes().replace("\r", ""));
    }

    // the lines after "> line": the ball first, then the copies in the order they were left
    private static String[] nodes(String line) throws Exception {
        // Drops "> ", the echoed line and one newline. For example, "drag 1 2" is 8 characters
        // long, so 11 are skipped.
        return launcher.handle(line).replace("\r", "").substring(line.length() + 3).split("\n");
    }

    @Test
    void dragMovesTheBallAndLeavesACopyThatFadesOutAndRemovesItself() throws Exception {
        assertEquals("ImageView x=50.0 y=50.0 opacity=1.0", nodes("resize 300 400")[0]);
        nodes("press 60 60");
        String[] shown = nodes("drag 500 600");
        assertEquals("ImageView x=250.0 y=350.0 opacity=1.0", shown[0]);
        // The copy is the last line and stays at the ball's old spot. Its opacity is not checked,
        // because the fade may already have changed it.
        assertTrue(shown[shown.length - 1].startsWith("ImageView x=50.0 y=50.0 "), shown[shown.length - 1]);

        // The scene's first node is a Group, and its last element is the copy. The reference is
        // taken now because the copy is about to leave the content.
        Sequence<Node> content = ((Group) launcher.stage.get$scene().loc$content().getAsSequence().get(0)).loc$content().getAsSequence();
        Node copy = content.get(content.size() - 1);
        // Polls every 20 ms until only the ball line remains, or until ten seconds have passed.
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (launcher.nodes().split("\n").length > 1 && System.nanoTime() < deadline) {
            Thread.sleep(20);
        }
        assertEquals("ImageView x=250.0 y=350.0 opacity=1.0\n", launcher.nodes().replace("\r", ""));
        // After it has removed itself, the copy is also hidden.
        assertFalse(copy.get$visible());
    }

    @Test
    void dragStopsAtZero() throws Exception {
        nodes("resize 280 360");
        nodes("press 60 60");
        // The offset is (10, 10), so -40 on each axis is clamped to 0.
        assertEquals("ImageView x=0.0 y=0.0 opacity=1.0", nodes("drag -30 -30")[0]);
    }
}
