package shared

/** Which gated learning features (one rewarded ad or a subscription each) are open. */
interface FeaturesState {
    val conversationsUnlocked: Boolean
    val listenUnlocked: Boolean
    val examsUnlocked: Boolean
}
