/*
 * Slides a component from one rectangle to another in a straight line over a set number of
 * milliseconds. A Swing timer ticks every STEP_TIME ms, and each tick places the component between
 * the two rectangles according to the time elapsed since start. The last tick snaps the component
 * exactly onto the target and stops the timer.
 */
package gallano.animation;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

public class AnimationPane {
	private static final int STEP_TIME = 10;
	
	private Component component;
	private Rectangle from, to;
	private int animationTime;
	private Timer tm;
	
	public AnimationPane(Component component, Rectangle from, Rectangle to, int animationTime){
		this.component = component;
		this.from = from;
		this.to = to;
		this.animationTime = animationTime;
	}
	
	public void start(){
		component.setBounds(from);
		final long begin = System.currentTimeMillis();
		tm = new Timer(STEP_TIME, new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				long elapsed = System.currentTimeMillis() - begin;
				// Elapsed time is never negative, so an animationTime of zero or less snaps to the
				// target on the first tick and step never divides by zero.
				if (elapsed >= animationTime){
					component.setBounds(to);
					tm.stop();
					return;
				}
				component.setBounds(step(from.x, to.x, elapsed), step(from.y, to.y, elapsed), step(from.width, to.width, elapsed), step(from.height, to.height, elapsed));
			}
		});
		tm.start();
	}
	
	private int step(int begin, int end, long elapsed) {
		// Multiplying before dividing keeps the fraction from truncating to zero, e.g. begin 0,
		// end 200, elapsed 150, time 300 gives 200*150/300 = 100.
		return (int) (begin + (end - begin) * elapsed / animationTime);
	}
}
