package com.quatelor.sunrise.common;

import java.util.Map;

/**
 * Provide hardware information about the controller. It may contain a list of
 * tags.
 */
public interface IHardwareInformation {

    /**
     * Version tag name.
     */
    public final static String VERSION_TAGNAME = "Version";

    /**
     * Description tag name.
     */
    public final static String DESCRIPTION_TAGNAME = "Description";

    /**
     * Gets all tags of this hardware information as a map from tag name, such as VERSION_TAGNAME
     * or DESCRIPTION_TAGNAME, to the tag's value.
     */
    public Map<String, String> getTags();

    /**
     * Gets the value of the tag which is identified by a name.
     * 
     * @param name
     *            Name of the tag.
     *           
     * @return Value of the tag.
     */
    public String getTag(String name);

    /**
     * Gets the name of the hardware information.
     * 
     * @return Name of the hardware information.
     */
    public String getName();

    /**
     * Gets the index of the hardware information.
     * 
     * @return Index of the hardware information.
     */
    public String getIndex();
}
