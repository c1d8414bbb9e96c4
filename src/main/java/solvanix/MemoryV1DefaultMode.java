/*
 * Wires a flash-memory driver mode into the code generator. The constructor reads the block sizes
 * and the flash end address from the module data into a configuration model, and enableMode builds
 * the viewer from that model's initializers. additionalActions registers the mode as a PCG
 * listener and queues it for generation, while cleanUp reverses both steps and releases the viewer
 * and the model. After a successful generation, the mode leaves the generate list and records that
 * code was produced. The viewer, PCG-setting and module listener callbacks are empty.
 */
package solvanix;

import com.microchip.mplab.modules.pcg.core.ModeContainer;
import com.microchip.mplab.modules.pcg.core.Module;
import com.microchip.mplab.modules.pcg.core.ModuleMode;
import com.microchip.mplab.modules.pcg.core.PCGManager;
import com.microchip.mplab.modules.pcg.core.elements.Pin;
import com.microchip.mplab.modules.pcg.core.elements.ReloadModuleData;
import com.microchip.mplab.modules.pcg.core.elements.SaveConfigurationData;
import com.microchip.mplab.modules.pcg.core.events.ModuleEvent;
import com.microchip.mplab.modules.pcg.core.events.ModuleEventListener;
import com.microchip.mplab.modules.pcg.core.events.PCGEvent;
import com.microchip.mplab.modules.pcg.core.events.ViewerEvent;
import com.microchip.mplab.modules.pcg.core.events.ViewerEventListener;
import com.microchip.mplab.modules.pcg.core.models.ModuleConfigurationModel;

public class MemoryV1DefaultMode extends ModuleMode implements ViewerEventListener, ModuleEventListener {

    private MemoryV1DefaultModeViewer viewer; //view object 
    private MemoryV1ConfigurationModel model;
    private boolean codeGenerated;

    public MemoryV1DefaultMode(Module moduleBase) {
        super(moduleBase, "Generates a driver which can be used to write to the internal flash memory");
        // Both block sizes must be plain decimal text; a non-numeric value makes parseInt throw
        // NumberFormatException, and the mode is not constructed.
        int writeFlashBlockSize = Integer.parseInt(super.getModuleData().getProperty("general", "WRITE_FLASH_BLOCKSIZE").getValue());
        int eraseFlashBlockSize = Integer.parseInt(super.getModuleData().getProperty("general", "ERASE_FLASH_BLOCKSIZE").getValue());
        String endFlashText = super.getModuleData().getProperty("general", "END_FLASH").getValue();
        // END_FLASH is read in "0x..." form: splitting "0x7FFF" gives ["", "7FFF"], so element 1
        // is parsed as hex to 32767. Text without "0x" yields a single element, and indexing
        // element 1 throws.
        String[] endFlashParts = endFlashText.split("0x");
        int endFlash = Integer.parseInt(endFlashParts[1], 16);
        model = new MemoryV1ConfigurationModel("Memory", writeFlashBlockSize, eraseFlashBlockSize, endFlash);
    }

    @Override
    public ModuleConfigurationModel getDataModel() { //Returns a reference to the internal data model.
        return model;
    }

    public String pinAllocated(Pin pin) {
        return null;
    }

    public void pinDeallocated(Pin pin) {
    }

    public ModeContainer getViewer() {
        return viewer; //Returns a reference to the viewer.
    }

    @Override
    public String reloadConfiguration(ReloadModuleData data) {
        return null;
    }

    public void viewerChanged(ViewerEvent ve) {
    }

    /**
     * viewer is assigned only here, so getViewer returns null until this runs; the viewer is built
     * from the model's initializers.
     */
    public void enableMode() {
//setup construction of the UI 
        viewer = new MemoryV1DefaultModeViewer(model.getInitializers());
        viewer.setName(super.getModuleName());
        viewer.addViewerListener(this);
    }

    /**
     * Registers with the shared PCGManager and queues the mode for code generation; cleanUp undoes
     * both steps.
     */
    public void additionalActions() {
        PCGManager.getManager().addPCGListener(this);
        addToGenerateList();
        this.needsFocus();
    }

    public void cleanUp() {
//clean up the viewer and the data model 
        PCGManager.getManager().removePCGListener(this);
        removeFromGenerateList();
        // The null check covers cleanUp being called before enableMode has created the viewer.
        if (viewer != null) {
            viewer.cleanUp();
        }
        if (model != null) {
            model.cleanUp();
        }
    }

    /**
     * @return the save configuration
     */
    public SaveConfigurationData getSaveConfiguration() {
        // Builds a new save object from the model's current initializers on each call.
        return new SaveConfigurationData(model.getInitializers());
    }

    public void pcgSettingChanged(PCGEvent evt) {
    }

    public String getConfigurationDescription() {
        return super.getModeName();
    }

    public String getCTemplate() {
        return "/solvanix/templates/template_c.c";
    }

    public String getHTemplate() {
        return "/solvanix/templates/template_h.h";
    }

    public void moduleChanged(ModuleEvent evt) {
    }

    /**
     * Takes the mode back off the generate list it joined in additionalActions and flags that
     * generation succeeded.
     */
    public void codeGenerationSuccessful() {
        removeFromGenerateList();
        codeGenerated = true;
    }

    public void codeGenerationFailed() {
    }
}
