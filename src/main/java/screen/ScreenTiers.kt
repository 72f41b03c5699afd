package screen

// Window-size tiers reported with the analytics user properties (width and height in dp).

object ExtraSmallTier {
    /**
     * These labels are the values that get reported, so renaming one changes the reported
     * property.
     */
    @JvmField val label = "xsmall"
}

object SmallTier {
    @JvmField val label = "small"
}

object MediumTier {
    @JvmField val label = "medium"
}

object LargeTier {
    @JvmField val label = "large"
}

object ExtraLargeTier {
    @JvmField val label = "xlarge"
}
