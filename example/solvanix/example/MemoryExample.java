/*
 * Runs the Memory mode outside the host. It fills a Memory module from args[0] to args[2], then
 * builds and enables the mode and runs its additional actions. It then generates into the folder
 * args[3] and shows the mode's screen when a display exists.
 */
package solvanix.example;

import com.microchip.mplab.modules.pcg.core.Module;
import com.microchip.mplab.modules.pcg.core.PCGManager;

import java.awt.GraphicsEnvironment;
import java.io.File;

import javax.swing.JFrame;

import solvanix.MemoryV1DefaultMode;

/**
 * Does the host's part. Args: write and erase block sizes, END_FLASH, output folder.
 */
public class MemoryExample {

    /**
     * All four arguments are needed; a shorter array throws ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] args) {
        Module module = new Module("Memory");
        module.setProperty("general", "WRITE_FLASH_BLOCKSIZE", args[0]);
        module.setProperty("general", "ERASE_FLASH_BLOCKSIZE", args[1]);
        // END_FLASH needs a 0x prefix: the tests show 0x7FFF becoming 32767, while 7FFF makes the
        // mode's constructor throw.
        module.setProperty("general", "END_FLASH", args[2]);
        MemoryV1DefaultMode mode = new MemoryV1DefaultMode(module);
        System.out.println("Built mode: " + mode.getConfigurationDescription());
        mode.enableMode();
        mode.additionalActions();
        for (File file : PCGManager.getManager().generate(new File(args[3]))) {
            System.out.println("Wrote " + file);
        }
        if (!GraphicsEnvironment.isHeadless()) {
            JFrame frame = new JFrame(module.getName());
            frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            frame.add(mode.getViewer());
            frame.pack();
            frame.setVisible(true);
            System.out.println("Showing the mode's screen");
        }
    }
}
