package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fingerprint of one layout node: a type value, a hash of the properties set on it and a hash of
 * its children, each step being previous * 31 + value.
 */
public class LayoutFingerprint {
    private final int selfTypeValue;
    private int selfPropsValue;
    private int childNodesValue;
    private List<LayoutFingerprint> childNodes;

    public LayoutFingerprint(int selfTypeValue) {
        this.selfTypeValue = selfTypeValue;
    }

    /** Records that property fieldNumber was set to a value with the given hash. */
    public void recordProperty(int fieldNumber, int valueHash) {
        selfPropsValue = (selfPropsValue * 31 + fieldNumber) * 31 + valueHash;
    }

    public void addChildNode(LayoutFingerprint child) {
        if (childNodes == null) {
            childNodes = new ArrayList<>();
        }
        childNodes.add(child);
        childNodesValue = childNodesValue * 31 + child.selfValue();
    }

    /** The whole node folded into one value: type, then properties, then children. */
    public int selfValue() {
        return (selfTypeValue * 31 + selfPropsValue) * 31 + childNodesValue;
    }

    public int selfTypeValue() {
        return selfTypeValue;
    }

    public int selfPropsValue() {
        return selfPropsValue;
    }

    public int childNodesValue() {
        return childNodesValue;
    }

    public List<LayoutFingerprint> childNodes() {
        return childNodes == null ? Collections.emptyList() : Collections.unmodifiableList(childNodes);
    }
}
