// Stand-in for the host's API.
package com.microchip.mplab.modules.pcg.core;

import com.microchip.mplab.modules.pcg.core.elements.Initializer;
import com.microchip.mplab.modules.pcg.core.events.ViewerEventListener;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JPanel;

/**
 * A mode's screen. The stand-in has no host screen to show initializers or send events from.
 */
public class ModeContainer extends JPanel {

    private final JPanel it = new JPanel();

    public ModeContainer(boolean isDoubleBuffered) {
        super(new BorderLayout(), isDoubleBuffered);
    }

    public JPanel getIt() {
        return it;
    }

    public void relayout() {
        removeAll();
        add(it, BorderLayout.CENTER);
        revalidate();
    }

    public void setInitializers(List<Initializer> initializers) {
    }

    public void setSelectedInitializer(int selectedInitializer) {
    }

    public void addViewerListener(ViewerEventListener listener) {
    }

    protected void cleanUp() {
    }
}
