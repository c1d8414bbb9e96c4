/*
 * Holds the flash write block size, erase block size and end address as ints fixed at
 * construction, and returns each as a decimal string through its getters; for example, an end
 * address of 0x7FFF comes back as "32767".
 */
package solvanix;

import com.microchip.mplab.modules.pcg.core.models.DefaultModuleModel;

public class MemoryV1ConfigurationModel extends DefaultModuleModel {

    private int writeFlashBlockSize;
    private int eraseFlashBlockSize;
    private int endFlash;

    public MemoryV1ConfigurationModel(String modename, int writeFlashBlockSize, int eraseFlashBlockSize, int endFlash) {
        super(modename);
        this.writeFlashBlockSize = writeFlashBlockSize;
        this.eraseFlashBlockSize = eraseFlashBlockSize;
        this.endFlash = endFlash;
    }

    public String getWriteFlashBlockSize() {
        return String.valueOf(writeFlashBlockSize);
    }

    public String getEraseFlashBlockSize() {
        return String.valueOf(eraseFlashBlockSize);
    }
    
    public String getEndFlash() {
        return String.valueOf(endFlash);
    }
}
