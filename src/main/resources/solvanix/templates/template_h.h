#ifndef MEMORY_H
#define MEMORY_H

#include <stdint.h>

#define WRITE_FLASH_BLOCKSIZE ${writeFlashBlockSize}
#define ERASE_FLASH_BLOCKSIZE ${eraseFlashBlockSize}
#define END_FLASH ${endFlash}

uint16_t flash_read_word(uint16_t address);
void flash_erase_block(uint16_t address);
/* Returns -1, writing nothing, where address is not on a block boundary or the block lies past END_FLASH. */
int8_t flash_write_block(uint16_t address, const uint16_t *words);
void flash_write_word(uint16_t address, uint16_t word);

#endif
