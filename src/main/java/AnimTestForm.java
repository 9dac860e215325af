/*
 * Lists the tester's tests, shows the selected test's description, and on Run performs that test
 * and plays the animation it recorded. runTest fills anims through performTest, then sets anim to
 * that test's slot and frame to 0; the timer advances frame and the view paints it, so all three
 * share these fields on the event thread.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.Timer;

import nl.moj.client.anim.Anim;
import nl.moj.model.Tester.AnimatedTestable;

/**
 * Het venster dat de tests toont: kies een test, bekijk de kaart, voer hem uit en speel de
 *  animatie af.
 */
public class AnimTestForm extends JFrame {
    /**
     * One slot per test number, passed to performTest, which stores each test's recorded animation
     * here.
     */
    private AnimatedTestable tester;
    Anim[] anims;
    /**
     * The animation being played and its current frame index, read by the view's paint and
     * advanced by the timer.
     */
    Anim anim;
    int frame;
    JList<String> tests;
    JTextArea description = new JTextArea(14, 76);
    JButton run = new JButton("Run test");
    JLabel result = new JLabel(" ");
    Timer timer;

    private JPanel view = new JPanel() {
        protected void paintComponent(Graphics g) {
            super.paintComponent(g);
            if (anim != null) anim.drawFrame(g, frame);
        }
    };

    public AnimTestForm(AnimatedTestable tester, int count) {
        super("AaiBot");
        this.tester = tester;
        anims = new Anim[count];
        String[] names = new String[count];
        for (int i = 0; i < count; i++)
            names[i] = tester.getTestName(i);
        tests = new JList<>(names);
        tests.addListSelectionListener(e -> description.setText(tester.getTestDescription(tests.getSelectedIndex())));
        // Selecting index 0 fires the listener above, so the first test's description is already
        // shown when the window opens.
        tests.setSelectedIndex(0);
        description.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
        description.setEditable(false);
        run.addActionListener(e -> runTest(tests.getSelectedIndex()));
        // Het volgende frame elke 100 ms, tot het laatste frame.
        timer = new Timer(100, e -> {
            // Steps on until the last frame: with 3 frames it shows 1, then 2, and stops on the
            // third tick; with 1 frame it stops on the first tick.
            if (anim != null && frame < anim.getFrameCount() - 1) {
                frame++;
                view.repaint();
            } else
                timer.stop();
        });
        view.setPreferredSize(new Dimension(200, 200));
        JPanel side = new JPanel(new BorderLayout());
        side.add(run, BorderLayout.NORTH);
        side.add(view, BorderLayout.CENTER);
        side.add(result, BorderLayout.SOUTH);
        add(new JScrollPane(tests), BorderLayout.WEST);
        add(new JScrollPane(description), BorderLayout.CENTER);
        add(side, BorderLayout.EAST);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        pack();
        setVisible(true);
    }

    void runTest(int nr) {
        try {
            result.setText(tester.performTest(nr, anims) ? "Passed" : "Failed");
        } catch (Throwable t) {
            result.setText(String.valueOf(t.getMessage()));
        }
        // If performTest stored nothing for nr, anim is null, nothing is drawn and the timer stops
        // at its first tick.
        anim = anims[nr];
        frame = 0;
        view.repaint();
        timer.restart();
    }
}
