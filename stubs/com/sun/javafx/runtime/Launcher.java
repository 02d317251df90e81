// Stand-in for the JavaFX 1.x runtime (no registry serves it), written from this project's callers only.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

import java.awt.EventQueue;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import javafx.animation.transition.FadeTransition;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.stage.Stage;

/**
 * Starts a script as the runtime does, with no window: it prints the stage and its nodes as text
 * and takes mouse input typed as lines, "press X Y", "drag X Y" and "resize W H".
 * Run as: java -cp target/classes com.sun.javafx.runtime.Launcher draganddrop.Main1 [args...]
 */
public final class Launcher {
    public final Stage stage;
    private Node picked;

    private Launcher(Stage stage) {
        this.stage = stage;
    }

    public static void main(String[] args) throws Exception {
        Launcher launcher = start(args[0], Arrays.copyOfRange(args, 1, args.length));
        System.out.print(onEventThread(() -> String.format("Stage \"%s\" %sx%s%n", launcher.stage.get$title(),
                launcher.stage.get$scene().get$width(), launcher.stage.get$scene().get$height())));
        System.out.print(launcher.nodes());
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            System.out.print(launcher.handle(line));
        }
        while (onEventThread(FadeTransition::playing) > 0) {
            Thread.sleep(20);
        }
        System.out.print("> (end of input)" + System.lineSeparator() + launcher.nodes());
        System.exit(0);
    }

    /** Runs the script's javafx$run$ on the event thread, with args as its sequence. */
    public static Launcher start(String script, String... args) throws Exception {
        ObjectArraySequence<String> arguments = new ObjectArraySequence<>(args.length, TypeInfo.getTypeInfo());
        for (String arg : args) {
            arguments.add(arg);
        }
        Class<?> scriptClass = Class.forName(script);
        return onEventThread(() -> new Launcher((Stage) scriptClass.getMethod("javafx$run$", Sequence.class).invoke(null, arguments)));
    }

    /** Handles one line of input on the event thread; returns what it prints. */
    public String handle(String line) throws Exception {
        String[] words = line.trim().split("\\s+");
        float[] point = new float[2];
        boolean understood = words.length == 3 && parsePoint(words, point)
                && onEventThread(() -> act(words[0], point[0], point[1]));
        return "> " + line + System.lineSeparator() + (understood ? nodes() : "not understood, skipped" + System.lineSeparator());
    }

    private static boolean parsePoint(String[] words, float[] point) {
        try {
            point[0] = Float.parseFloat(words[1]);
            point[1] = Float.parseFloat(words[2]);
            return true;
        } catch (NumberFormatException notNumber) {
            return false;
        }
    }

    private boolean act(String command, float x, float y) {
        switch (command) {
            case "press":
                picked = pick(x, y);
                if (picked != null && picked.get$onMousePressed() != null) {
                    picked.get$onMousePressed().invoke(new MouseEvent(x, y));
                }
                return true;
            case "drag":
                if (picked != null && picked.get$onMouseDragged() != null) {
                    picked.get$onMouseDragged().invoke(new MouseEvent(x, y));
                }
                return true;
            case "resize":
                stage.get$scene().set$width(x);
                stage.get$scene().set$height(y);
                return true;
            default:
                return false;
        }
    }

    /** A line per node shown, through groups in content order. */
    public String nodes() throws Exception {
        return onEventThread(() -> {
            StringBuilder text = new StringBuilder();
            for (Node node : shown()) {
                text.append(String.format("%s x=%s y=%s opacity=%s%n", node.getClass().getSimpleName(),
                        node.get$translateX(), node.get$translateY(), node.get$opacity()));
            }
            return text.toString();
        });
    }

    private List<Node> shown() {
        List<Node> nodes = new ArrayList<>();
        addShown(stage.get$scene().loc$content().getAsSequence(), nodes);
        return nodes;
    }

    private static void addShown(Sequence<Node> content, List<Node> nodes) {
        for (Node node : content) {
            if (node instanceof Group) {
                addShown(((Group) node).loc$content().getAsSequence(), nodes);
            } else {
                nodes.add(node);
            }
        }
    }

    /** The topmost visible node whose translation plus its image's size holds the point. */
    private Node pick(float x, float y) {
        List<Node> nodes = shown();
        for (int i = nodes.size() - 1; i >= 0; i--) {
            Node node = nodes.get(i);
            if (node.get$visible() && node instanceof ImageView view && view.get$image() != null) {
                float left = node.get$translateX();
                float top = node.get$translateY();
                if (x >= left && x < left + view.get$image().get$width() && y >= top && y < top + view.get$image().get$height()) {
                    return node;
                }
            }
        }
        return null;
    }

    private static <T> T onEventThread(Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        EventQueue.invokeLater(task);
        try {
            return task.get();
        } catch (ExecutionException failed) {
            throw new IllegalStateException(failed.getCause());
        }
    }
}
