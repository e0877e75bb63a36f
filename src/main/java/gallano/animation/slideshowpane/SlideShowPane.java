/*
 * Builds a slide show of captioned images that slide in turn across a fixed rectangle of this
 * null-layout panel. The constructor makes one panel per image path and adds them all to this
 * pane. Each panel holds a label with its title drawn over an image scaled to the rectangle.
 * start() runs a Swing Timer that, on each tick, hands the shown panel and the next one to
 * AnimationPane and moves the shared current index on.
 */
package gallano.animation.slideshowpane;

import gallano.animation.AnimationPane;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.Timer;

public class SlideShowPane extends JPanel{
	private static final long serialVersionUID = 1L;
	
	private List<JPanel> panels;
	private String[] listPath;
	private Timer tm;
	private int startTime, animationTime;
	/**
	 * Index into panels of the slide now on screen; it runs over the indices of listPath.
	 */
	int current = 0;
	private Rectangle rectangle;
	private String[] listTitle;

	public List<JPanel> getPanels() {
		return panels;
	}

	public void setPanels(List<JPanel> panels) {
		this.panels = panels;
	}
	
	public String[] getListPath() {
		return listPath;
	}
	
	public void setListPath(String[] listPath) {
		this.listPath = listPath;
	}
	
	public Rectangle getRectangle() {
		return rectangle;
	}
	
	public void setRectangle(Rectangle rectangle) {
		this.rectangle = rectangle;
	}
	
	public int getStartTime() {
		return startTime;
	}
	
	public void setStartTime(int startTime) {
		this.startTime = startTime;
	}
	
	public int getAnimationTime() {
		return animationTime;
	}
	
	public void setAnimationTime(int animationTime) {
		this.animationTime = animationTime;
	}
	
	/**
	 * rectangle and listTitle must be set before createPanels, because setImage reads both.
	 */
	public SlideShowPane(String[] listPath, int startTime, int animationTime, Rectangle size, String[] listTitle){
		setLayout(null);
		setListPath(listPath);
		setStartTime(startTime);
		setAnimationTime(animationTime);
		setRectangle(size);
		this.listTitle = listTitle;
		
		panels = new ArrayList<>();
		createPanels();
		addPanels();
		// Only the first panel gets bounds, so it alone shows at first; an empty listPath throws
		// here.
		panels.get(0).setBounds(rectangle.x,rectangle.y,rectangle.width,rectangle.height);
	}
	
	public void start(){
		// startTime is both the first delay and the gap between later ticks.
		tm = new Timer(startTime, new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// With x=10 and width=300, the outgoing panel moves from x=10 to x=-290, its own
				// width to the left.
				AnimationPane outAnimation = new AnimationPane(panels.get(current), new Rectangle(rectangle.x, rectangle.y, rectangle.width, rectangle.height), new Rectangle(-rectangle.width + rectangle.x, rectangle.y, rectangle.width, rectangle.height), animationTime);
				outAnimation.start();
					
				current++;
				// Wraps the index, so with three paths it goes 2, then 3, then back to 0.
				if (current >= listPath.length){
					current = 0;
				}
				AnimationPane inAnimation = new AnimationPane(panels.get(current), new Rectangle(rectangle.x + rectangle.width, rectangle.y, rectangle.width, rectangle.height), new Rectangle(rectangle.x, rectangle.y, rectangle.width, rectangle.height), animationTime);
				inAnimation.start();
			}
		});
		tm.start();
	}
	
	/**
	 * Only works after start(), which creates tm.
	 */
	public void stop(){
		tm.stop();
	}
	
	private void createPanels() {
		for (int i = 0; i < listPath.length; i++) {
			JPanel panel = new JPanel();
			panel.setLayout(null);
			panel.add(setImage(i));
			panels.add(panel);
		}
	}
	
	private void addPanels() {
		for (JPanel panel : panels) {
			add(panel);
		}
	}
	
	public JLabel setImage(int index) {
		// listTitle needs an entry for every index of listPath.
		JLabel label = new JLabel(listTitle[index]);
		label.setHorizontalTextPosition(SwingConstants.CENTER);
		label.setForeground(Color.WHITE);
		label.setFont(new Font("Segoe ui", Font.BOLD, 25));
		label.setBounds(0, 0, rectangle.width, rectangle.height);
		// getResource resolves a path without a leading slash against this class's package.
		ImageIcon icon = new ImageIcon(getClass().getResource(listPath[index]));
		
		Image image = icon.getImage(); 
        Image scaled = image.getScaledInstance(label.getWidth(), label.getHeight(), Image.SCALE_SMOOTH);    // scale it the smooth way  
        ImageIcon scaledIcon = new ImageIcon(scaled); 
        label.setIcon(scaledIcon);
        return label;
	}
}
