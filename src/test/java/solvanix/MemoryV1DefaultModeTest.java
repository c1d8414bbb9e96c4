/*
 * Checks MemoryV1DefaultMode against a Memory module with write block 32, erase block 64 and a
 * chosen END_FLASH. It covers the decimal data model, the hex-prefix requirement and the screen
 * built by enableMode. It also covers the single generation of memory.c and memory.h after
 * enableMode and additionalActions, and what cleanUp empties.
 */
package solvanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.microchip.mplab.modules.pcg.core.Module;
import com.microchip.mplab.modules.pcg.core.PCGManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.Test;

public class MemoryV1DefaultModeTest {

    /**
     * Sets only the three general properties and returns the mode before enableMode, so each test
     * picks which later calls to make.
     */
    private static MemoryV1DefaultMode build(String endFlash) {
        Module module = new Module("Memory");
        module.setProperty("general", "WRITE_FLASH_BLOCKSIZE", "32");
        module.setProperty("general", "ERASE_FLASH_BLOCKSIZE", "64");
        module.setProperty("general", "END_FLASH", endFlash);
        return new MemoryV1DefaultMode(module);
    }

    @Test
    public void buildsTheModelFromTheDeviceData() {
        MemoryV1ConfigurationModel model = (MemoryV1ConfigurationModel) build("0x7FFF").getDataModel();
        assertEquals("32", model.getWriteFlashBlockSize());
        assertEquals("64", model.getEraseFlashBlockSize());
        // END_FLASH is read as hex and kept in decimal: 0x7FFF is 7*4096+4095 = 32767.
        assertEquals("32767", model.getEndFlash());
    }

    @Test(expected = ArrayIndexOutOfBoundsException.class)
    public void endFlashWithoutHexPrefixStopsTheBuild() {
        // Without the 0x prefix the constructor itself throws, so no mode is returned.
        build("7FFF");
    }

    @Test
    public void showsTheScreenNamedAfterTheModule() {
        MemoryV1DefaultMode mode = build("0x7FFF");
        mode.enableMode();
        assertEquals("Memory", mode.getViewer().getName());
        // The settings panel is the first child of the viewer's inner panel, and its first
        // component is the label.
        JPanel settings = (JPanel) mode.getViewer().getIt().getComponent(0);
        assertEquals("Flash Routines are included", ((JLabel) settings.getComponent(0)).getText());
    }

    @Test
    public void generatesTheDriverOnce() throws Exception {
        MemoryV1DefaultMode mode = build("0x7FFF");
        mode.enableMode();
        mode.additionalActions();
        File out = new File("target/generated-test");
        List<File> files = PCGManager.getManager().generate(out);
        // Files take the lowercased module name, C before H, so index 1 is the header.
        assertEquals(Arrays.asList(new File(out, "memory.c"), new File(out, "memory.h")), files);
        String header = new String(Files.readAllBytes(files.get(1).toPath()), StandardCharsets.UTF_8);
        assertTrue(header.contains("WRITE_FLASH_BLOCKSIZE 32\n#define ERASE_FLASH_BLOCKSIZE 64\n#define END_FLASH 32767\n"));
        // A second generate writes nothing, so one enableMode and additionalActions pair yields a
        // single generation.
        assertTrue(PCGManager.getManager().generate(out).isEmpty());
    }

    @Test
    public void savesAndDescribesTheConfiguration() {
        MemoryV1DefaultMode mode = build("0x7FFF");
        assertNotNull(mode.getSaveConfiguration());
        assertEquals("Generates a driver which can be used to write to the internal flash memory",
                mode.getConfigurationDescription());
    }

    @Test
    public void cleanUpEmptiesTheScreenAndNeedsNoScreen() {
        // cleanUp on a mode whose screen was never built must not throw.
        build("0x7FFF").cleanUp();
        MemoryV1DefaultMode mode = build("0x7FFF");
        mode.enableMode();
        mode.additionalActions();
        mode.cleanUp();
        assertEquals(0, mode.getViewer().getComponentCount());
        assertTrue(PCGManager.getManager().generate(new File("target/generated-test")).isEmpty());
    }
}
