package azuremodel

import kotlinx.serialization.Serializable

/** One element of Azure Translator's answer: the translations of one input text. */
@Serializable
data class AzureTranslationItem(val translations: List<AzureTranslation>)

@Serializable
data class AzureTranslation(val text: String, val to: String)
