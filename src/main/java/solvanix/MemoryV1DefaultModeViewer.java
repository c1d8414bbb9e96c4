/*
 * Swing container that shows one fixed label inside a bordered settings panel, laid out with
 * GroupLayout on the container returned by getIt. The constructor builds the components,
 * relayouts, attaches the initializer list, and paints both this container and the settings panel
 * in the look-and-feel's PCG background colour. cleanUp defers to the base class and then removes
 * every child component.
 */
package solvanix;

import com.microchip.mplab.modules.pcg.core.ModeContainer;
import com.microchip.mplab.modules.pcg.core.elements.Initializer;

import java.awt.Color;
import java.util.List;

import javax.swing.UIManager;

public class MemoryV1DefaultModeViewer extends ModeContainer {

    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel settings;

    public MemoryV1DefaultModeViewer(List<Initializer> initializers) {
        super(true);
        initComponents();
        super.relayout();
        super.setInitializers(initializers);
        // If the look-and-feel defines no PCG.backgroundColor, getColor returns null, and a null
        // background makes Swing fall back to the parent's colour.
        Color color = UIManager.getDefaults().getColor("PCG.backgroundColor");
        setBackground(color);
        settings.setBackground(color);
    }

    @Override
    protected void cleanUp() {
        super.cleanUp();
        // Runs after the base cleanup so the children are detached only once that cleanup is done.
        this.removeAll();
    }

    public void displayCurrentInitializerSettings(int selectedInitializer) {
        super.setSelectedInitializer(selectedInitializer);
    }

    private void initComponents() {

        settings = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();

        // The matte border is 1 pixel wide on the left, bottom and right, with nothing on top,
        // drawn in black.
        settings.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 1, 1, 1, new java.awt.Color(0, 0, 0)));
        settings.setMaximumSize(new java.awt.Dimension(370, 376));

        jLabel1.setText("Flash Routines are included");

        javax.swing.GroupLayout settingsLayout = new javax.swing.GroupLayout(settings);
        settings.setLayout(settingsLayout);
        // The label sits 22 pixels from the left edge, followed by a trailing container gap that
        // prefers 33 pixels but may grow without limit.
        settingsLayout.setHorizontalGroup(
            settingsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(settingsLayout.createSequentialGroup()
                .addGap(22, 22, 22)
                .addComponent(jLabel1)
                .addContainerGap(33, Short.MAX_VALUE))
        );
        // A growable gap above the label pushes it down to the bottom edge of the settings panel.
        settingsLayout.setVerticalGroup(
            settingsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, settingsLayout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel1)
                .addContainerGap())
        );

        // The settings panel stretches horizontally to any width but is held at its preferred
        // height.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getIt());
        getIt().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(settings, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(settings, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        );
    }
}
