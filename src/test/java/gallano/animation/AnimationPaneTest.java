/*
 * Records every bounds change a 300 ms animation makes on a panel and polls until the panel sits
 * on the target. It then checks that the trail starts at the source and ends on the target with
 * exactly one hit there. It also checks that every step in between lies on the straight line
 * between the two rectangles.
 */
package gallano.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JPanel;

import org.junit.Test;

public class AnimationPaneTest {
	@Test
	public void movesInAStraightLineAndStopsExactlyAtTarget() throws Exception {
		// Timer ticks add to this list on the event thread while the test thread reads it.
		final List<Rectangle> seen = Collections.synchronizedList(new ArrayList<Rectangle>());
		JPanel panel = new JPanel() {
			@Override
			public void setBounds(int x, int y, int width, int height) {
				seen.add(new Rectangle(x, y, width, height));
				super.setBounds(x, y, width, height);
			}
		};
		Rectangle from = new Rectangle(0, 0, 20, 10), to = new Rectangle(200, 100, 40, 20);
		long begin = System.currentTimeMillis();
		new AnimationPane(panel, from, to, 300).start();
		while (!panel.getBounds().equals(to)) {
			assertTrue("never reached the target", System.currentTimeMillis() - begin < 5000);
			Thread.sleep(5);
		}
		assertTrue("reached the target early", System.currentTimeMillis() - begin >= 300);
		// Gives any stray tick after the final snap time to show up before the counts are checked.
		Thread.sleep(100);
		assertEquals(from, seen.get(0));
		assertEquals(1, Collections.frequency(seen, to));
		assertEquals(to, seen.get(seen.size() - 1));
		assertTrue("no in-between step", seen.size() > 2);
		for (Rectangle r : seen.subList(1, seen.size() - 1)) {
			// Along the line y is x/2 and width is 20 + x/10, and the tolerances allow for each
			// coordinate truncating on its own.
			assertTrue(r + " off the line", r.x >= 0 && r.x < 200 && Math.abs(r.x - 2 * r.y) <= 2 && Math.abs(r.x - 10 * (r.width - 20)) <= 10);
		}
	}
}
