/*
 * Pairs the first imported config with how many configs were imported.
 */
package app.config.importer

import app.config.ServerConfig

data class ImportConfigResult(
    val config: ServerConfig,
    val importedCount: Int
)
