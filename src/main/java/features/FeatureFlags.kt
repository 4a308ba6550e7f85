/*
 * Mutable flags: vocabulary and grammar start enabled; conversations, listening and exams start
 * disabled, and their unlock overrides start false.
 */
package features

import shared.FeaturesState

class FeatureFlags : FeaturesState {
    var vocabularyEnabled = true
    var grammarEnabled = true
    var conversationEnabled = false
    var listenEnabled = false
    var examEnabled = false

    override var conversationsUnlocked = false
    override var listenUnlocked = false
    override var examsUnlocked = false
}
