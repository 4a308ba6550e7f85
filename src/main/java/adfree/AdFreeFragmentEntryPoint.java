package adfree;

/** The entry point that Hilt_AdFreeFragment casts its component to; AdFreeFragment has no injected members. */
public interface AdFreeFragmentEntryPoint {
}
