#include <xc.h>
#include "memory.h"

/* Runs the unlock sequence that starts an erase or a write, with interrupts off. */
static void unlock(void)
{
    uint8_t gie = INTCONbits.GIE;
    INTCONbits.GIE = 0;
    PMCON2 = 0x55;
    PMCON2 = 0xAA;
    PMCON1bits.WR = 1;
    NOP();
    NOP();
    INTCONbits.GIE = gie;
}

static void set_address(uint16_t address)
{
    PMADRL = (uint8_t)address;
    PMADRH = (uint8_t)(address >> 8);
    PMCON1bits.CFGS = 0;
}

uint16_t flash_read_word(uint16_t address)
{
    set_address(address);
    PMCON1bits.RD = 1;
    NOP();
    NOP();
    return ((uint16_t)PMDATH << 8) | PMDATL;
}

void flash_erase_block(uint16_t address)
{
    set_address(address);
    PMCON1bits.FREE = 1;
    PMCON1bits.WREN = 1;
    unlock();
    PMCON1bits.WREN = 0;
}

int8_t flash_write_block(uint16_t address, const uint16_t *words)
{
    if (address % WRITE_FLASH_BLOCKSIZE != 0 || address > END_FLASH - WRITE_FLASH_BLOCKSIZE + 1) {
        return -1;
    }
    PMCON1bits.FREE = 0;
    PMCON1bits.WREN = 1;
    PMCON1bits.LWLO = 1; /* latch the words, writing the block with the last one */
    for (uint8_t i = 0; i < WRITE_FLASH_BLOCKSIZE; i++) {
        set_address(address + i);
        PMDATL = (uint8_t)words[i];
        PMDATH = (uint8_t)(words[i] >> 8);
        if (i == WRITE_FLASH_BLOCKSIZE - 1) {
            PMCON1bits.LWLO = 0;
        }
        unlock();
    }
    PMCON1bits.WREN = 0;
    return 0;
}

void flash_write_word(uint16_t address, uint16_t word)
{
    uint16_t block[ERASE_FLASH_BLOCKSIZE];
    uint16_t start = address - address % ERASE_FLASH_BLOCKSIZE;
    for (uint8_t i = 0; i < ERASE_FLASH_BLOCKSIZE; i++) {
        block[i] = flash_read_word(start + i);
    }
    block[address - start] = word;
    flash_erase_block(start);
    for (uint8_t i = 0; i < ERASE_FLASH_BLOCKSIZE; i += WRITE_FLASH_BLOCKSIZE) {
        flash_write_block(start + i, &block[i]);
    }
}
