/*
 * Holds the model for one choice: its title, an optional tag, an icon resource (default 0) and the
 * selected and disabled flags that PowerChoiceView reads and changes. Each secondary constructor
 * chains to a simpler one and then sets its extra fields.
 */
package com.android.savvycom.mvp.widget.radiogroup

class PowerItem(var title: String) {

    var tag: Any? = null
    var icon: Int = 0
    var isSelected = false
    var isDisabled = false

    constructor(title: String, tag: Any?) : this(title) {
        this.tag = tag
    }

    constructor(title: String, icon: Int) : this(title) {
        this.icon = icon
    }

    constructor(title: String, isSelected: Boolean) : this(title) {
        this.isSelected = isSelected
    }

    constructor(title: String, icon: Int, tag: Any) : this(title, icon) {
        this.tag = tag
    }

    constructor(title: String, icon: Int, isSelected: Boolean) : this(title, icon) {
        this.isSelected = isSelected
    }

    constructor(title: String, isSelected: Boolean, tag: Any) : this(title, isSelected) {
        this.tag = tag
    }

    /**
     * Chains through the icon constructor, then sets tag and selection itself.
     */
    constructor(title: String, icon: Int, isSelected: Boolean, tag: Any) : this(title, icon) {
        this.tag = tag
        this.isSelected = isSelected
    }
}
