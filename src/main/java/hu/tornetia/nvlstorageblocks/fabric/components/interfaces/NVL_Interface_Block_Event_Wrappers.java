/*
 * Default bodies for tooltip, destroy, use, item-use and destroy-progress hooks, so implementers
 * override only what they need. The defaults add one coloured tooltip line and do nothing on
 * destroy. Use and item-use return fixed constants, and getDestroyProgressEvent returns the
 * EXECUTE_SUPER_FLOAT marker instead of a computed value.
 */
package hu.tornetia.nvlstorageblocks.fabric.components.interfaces;

import hu.tornetia.nvlstorageblocks.fabric.components.helpers.NVL_Helper_Text_Utils;
import hu.tornetia.nvlstorageblocks.fabric.setup.NVL_Config;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_9062;

public interface NVL_Interface_Block_Event_Wrappers {
    /**
     * Sentinel returned by the default getDestroyProgressEvent; it lies far outside any normal
     * progress value, so a caller can compare against it to tell that no override supplied one.
     */
    float EXECUTE_SUPER_FLOAT = -9000f;

    //Append Hover
    default void appendHoverTextEvent(class_1799 pStack, class_1792.class_9635 pContext, List<class_2561> pTooltipComponents){
        // Every implementer gets the same tooltip line under the "nvlstorageblocks" key.
        pTooltipComponents.add(NVL_Helper_Text_Utils.getLTC("nvlstorageblocks", NVL_Config.TIP_COLOR));
    }

    //Destroyed Block Event Wrapper
    default void onDestroyedEvent(class_1937 pLevel, class_2338 pPos){}

    //Use Event Wrapper
    default class_1269 onUseEvent(class_2680 pState, class_1937 pLevel, class_2338 pPos, class_1657 pPlayer, class_3965 pHit){
        return class_1269.field_5811;
    }

    //Use Item On Event Wrapper
    default class_9062 onUseWithItemEvent(class_2680 pState, class_1937 pLevel, class_2338 pPos, class_1657 pPlayer, class_1268 pHand){
        return class_9062.field_47731;
    }


    //Destroy Progress Event Wrapper
    default float getDestroyProgressEvent(class_2680 pState, class_1657 pPlayer, class_1922 pLevel, class_2338 pPos){

        // An override must return something other than exactly -9000f for its value to be told
        // apart from the default.
        return EXECUTE_SUPER_FLOAT;
    }
}
