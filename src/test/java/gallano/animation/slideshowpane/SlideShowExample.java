/*
 * Opens a window holding a SlideShowPane over three titled images, sized to the rectangle the pane
 * is given, and starts the pane only once the frame is visible.
 */
package gallano.animation.slideshowpane;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JFrame;

public class SlideShowExample {
	public static void main(String[] args) {
		JFrame frame = new JFrame("Slide show");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		SlideShowPane pane = new SlideShowPane(new String[] {"/red.png", "/green.png", "/blue.png"}, 3000, 1000, new Rectangle(0, 0, 480, 320), new String[] {"Red", "Green", "Blue"});
		pane.setPreferredSize(new Dimension(480, 320));
		frame.add(pane);
		frame.pack();
		frame.setVisible(true);
		pane.start();
	}
}
