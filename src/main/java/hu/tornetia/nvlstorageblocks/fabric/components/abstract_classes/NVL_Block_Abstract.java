package hu.tornetia.nvlstorageblocks.fabric.components.abstract_classes;

import hu.tornetia.nvlstorageblocks.fabric.components.interfaces.NVL_Interface_Block_Event_Wrappers;
import hu.tornetia.nvlstorageblocks.fabric.components.interfaces.NVL_Interface_Logger;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1922;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_9062;

/**
 * Our abstract block
 * todo: create interfaces, and move Forge, Fabric -specific stuff there
 * todo: use the CompatChecker for the above not-really-abstract functions, can be used in special cases
 */
public class NVL_Block_Abstract extends class_2248 implements NVL_Interface_Logger, NVL_Interface_Block_Event_Wrappers {
    /**
     * Set to true by the constructor. Subclasses opt out by calling setRegisterCreativeTab(false)
     * after super().
     */
    private boolean regCreativeTab = false;

    public NVL_Block_Abstract(class_4970.class_2251 props) {
        super(props);
        setRegisterCreativeTab(true);
    }
    /**
     * Use to disable the default creativeTab registration
     * @param newState
     * todo: use the "subscribeEvent" interface method
     */
    public void setRegisterCreativeTab(boolean newState){
        regCreativeTab = newState;
    }
    /**
     * See if item asks to register itself in creativeTabs
     * @return
     */
    public boolean getRegisterCreativeTab()
    {
        return regCreativeTab;
    }

    /**
     * TODO: This is Fabric-specific
     * Our hook into hover-event
     * @param stack
     * @param context
     * @param tooltip
     * @param options
     * todo: create interfaces, and move Forge, Fabric -specific stuff there
     * todo: use the CompatChecker for the above not-really-abstract functions, can be used in special cases
     */
    @Override
    public void method_9568(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 options) {
        // original
        super.method_9568(stack,context,tooltip,options);
        // add our texts
        appendHoverTextEvent(stack,context,tooltip);
    }

    /**
     * Our hook in onDestroyedEvent
     * todo: create interfaces, and move Forge, Fabric -specific stuff there
     * todo: use the CompatChecker for the above not-really-abstract functions, can be used in special cases
     */
    @Override
    public void method_9586(class_1937 world, class_2338 pos, class_1927 explosion ) {
        // Our handler runs before the default handling of this event.
        onDestroyedEvent(world,pos);
        super.method_9586(world, pos, explosion);
    }
    /**
     * Our hook in onDestroyedPlayerEvent
     * todo: create interfaces, and move Forge, Fabric -specific stuff there
     * todo: use the CompatChecker for the above not-really-abstract functions, can be used in special cases
     */
    @Override
    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        // Our handler runs first; the default result is then returned unchanged.
        onDestroyedEvent(world,pos);
        return super.method_9576(world, pos, state, player);
    }

    /**
     * Our hook in onRightClickWithEmpty
     * todo: create interfaces, and move Forge, Fabric -specific stuff there
     * todo: use the CompatChecker for the above not-really-abstract functions, can be used in special cases
     */
    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // A result of class_1269.field_5811 hands the click to the default handling. Any other
        // result is returned as-is. This is an identity comparison.
        class_1269 r = onUseEvent(state, world, pos, player, hit);
        if(r == class_1269.field_5811) {
            r = super.method_55766(state, world, pos, player, hit);
        }
        return r;
    }

    /**
     * Our hook in onRightClickWithObject
     * todo: create interfaces, and move Forge, Fabric -specific stuff there
     * todo: use the CompatChecker for the above not-really-abstract functions, can be used in special cases
     * todo: make the second parameter "isRemote" to work also
     */
    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Only the hand is passed on; stack and hit never reach onUseWithItemEvent.
        class_9062 r = onUseWithItemEvent(state, world, pos, player, hand);
        // A result equal to class_9062.field_47731 falls through to the default handling.
        if(r.equals(class_9062.field_47731)) {
            r = super.method_55765(stack, state, world, pos, player, hand, hit);
        }
        return r;
    }

    /**
     * Our hook in getPlayerRelativeBlockHardness
     * todo: create interfaces, and move Forge, Fabric -specific stuff there
     * todo: use the CompatChecker for the above not-really-abstract functions, can be used in special cases
     */
    @Override
    public float method_9594(class_2680 state, class_1657 player, class_1922 world, class_2338 pos)
    {
        float f;
        // Exact float compare: only exactly -9000f selects the default. Every other value,
        // negatives included, is returned.
        f = this.getDestroyProgressEvent(state,player,world,pos);
        // -9000 means no custom value, use the default
        if(f == EXECUTE_SUPER_FLOAT)
            return super.method_9594(state,player,world,pos);
        else
            return f;
    }


}
