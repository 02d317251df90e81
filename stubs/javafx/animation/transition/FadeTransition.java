// Stand-in for the JavaFX 1.x runtime (no registry serves it), written from this project's callers only.
package javafx.animation.transition;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXBase;

import javafx.lang.Duration;
import javafx.scene.Node;
import javax.swing.Timer;

/**
 * Moves a node's opacity from fromValue to toValue over duration, repeatCount times, on the AWT
 * event thread, then calls action.
 */
public class FadeTransition extends FXBase {
    public static int VOFF$node = FXBase.VCNT$();
    public static int VOFF$fromValue = VOFF$node + 1;
    public static int VOFF$toValue = VOFF$node + 2;
    public static int VOFF$duration = VOFF$node + 3;
    public static int VOFF$repeatCount = VOFF$node + 4;
    public static int VOFF$action = VOFF$node + 5;

    // fades that have not ended yet, read and written on the event thread only
    private static int playing;

    private Node $node;
    private float $fromValue;
    private float $toValue;
    private Duration $duration = Duration.valueOf(0.0F);
    private float $repeatCount = 1.0F;
    private Function0<Void> $action;

    public FadeTransition(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return VOFF$action + 1;
    }

    public int count$() {
        return VCNT$();
    }

    public Node set$node(Node value) { return $node = value; }
    public float set$fromValue(float value) { return $fromValue = value; }
    public float set$toValue(float value) { return $toValue = value; }
    public Duration set$duration(Duration value) { return $duration = value; }
    public float set$repeatCount(float value) { return $repeatCount = value; }
    public Function0<Void> set$action(Function0<Void> value) { return $action = value; }

    /** How many fades are still running; the launcher waits for them at the end of input. */
    public static int playing() {
        return playing;
    }

    public void play() {
        final long start = System.nanoTime();
        final float cycle = $duration.toMillis();
        final Timer timer = new Timer(10, null);
        timer.addActionListener(event -> {
            float elapsed = (System.nanoTime() - start) / 1.0E6F;
            if (elapsed >= cycle * $repeatCount) {
                timer.stop();
                playing--;
                $node.set$opacity($toValue);
                if ($action != null) {
                    $action.invoke();
                }
            } else {
                $node.set$opacity($fromValue + ($toValue - $fromValue) * (elapsed % cycle) / cycle);
            }
        });
        playing++;
        $node.set$opacity($fromValue);
        timer.start();
    }
}
