/*
 * Checks SlideShowPane on two or three small images. One test checks how the panels are built, one
 * follows the bounds of two slides through a cycle, and one checks that stop freezes them. waitFor
 * polls the first two panels until both reach the expected bounds or five seconds pass. LEFT is
 * RECTANGLE moved left by its own width (10 - 80 = -70).
 */
package gallano.animation.slideshowpane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.Test;

public class SlideShowPaneTest {
	private static final Rectangle RECTANGLE = new Rectangle(10, 5, 80, 60);
	private static final Rectangle LEFT = new Rectangle(-70, 5, 80, 60);

	private SlideShowPane twoSlides() {
		return new SlideShowPane(new String[] {"/red.png", "/green.png"}, 300, 50, RECTANGLE, new String[] {"Red", "Green"});
	}

	private void waitFor(List<JPanel> panels, Rectangle first, Rectangle second) throws InterruptedException {
		long deadline = System.currentTimeMillis() + 5000;
		while (!(panels.get(0).getBounds().equals(first) && panels.get(1).getBounds().equals(second))) {
			assertTrue("slides never reached " + first + " and " + second, System.currentTimeMillis() < deadline);
			Thread.sleep(5);
		}
	}

	@Test
	public void buildsOneTitledPanelPerImageScaledToTheRectangle() {
		SlideShowPane pane = new SlideShowPane(new String[] {"/red.png", "/green.png", "/blue.png"}, 1000, 100, RECTANGLE, new String[] {"Red", "Green", "Blue"});
		assertEquals(3, pane.getPanels().size());
		// The first child of each panel is a label carrying the matching title and the image
		// scaled to the rectangle's 80 by 60.
		JLabel label = (JLabel) pane.getPanels().get(1).getComponent(0);
		assertEquals("Green", label.getText());
		assertEquals(80, label.getIcon().getIconWidth());
		assertEquals(60, label.getIcon().getIconHeight());
		assertEquals(RECTANGLE, pane.getPanels().get(0).getBounds());
	}

	@Test
	public void slidesTheNextImageInEachTickAndWrapsAround() throws Exception {
		SlideShowPane pane = twoSlides();
		pane.start();
		try {
			// First the first slide leaves to the left while the second takes the rectangle, then
			// the reverse shows the order wrapping back to the first.
			waitFor(pane.getPanels(), LEFT, RECTANGLE);
			waitFor(pane.getPanels(), RECTANGLE, LEFT);
		} finally {
			pane.stop();
		}
	}

	@Test
	public void stopEndsTheSlideShow() throws Exception {
		SlideShowPane pane = twoSlides();
		// The list is read once before start, so the same panels are watched throughout.
		List<JPanel> panels = pane.getPanels();
		pane.start();
		waitFor(panels, LEFT, RECTANGLE);
		pane.stop();
		// Lets any slide still in motion settle before the bounds are captured.
		Thread.sleep(200);
		Rectangle first = panels.get(0).getBounds(), second = panels.get(1).getBounds();
		// Any move in this second would change the bounds compared below.
		Thread.sleep(1000);
		assertEquals(first, panels.get(0).getBounds());
		assertEquals(second, panels.get(1).getBounds());
	}
}
