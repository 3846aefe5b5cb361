/*
 * Static helpers that describe, compare and adjust item stacks, where each count helper treats an
 * empty stack as count zero and leaves it unchanged. The comparisons first check whether both
 * stacks are empty, then compare contents, and can then compare counts. putInventoryStack uses
 * these helpers to move up to a requested amount of a stack into a slot handler and returns how
 * many items it placed; it never reduces the source stack itself.
 */
package hu.tornetia.nvlstorageblocks.components.modules;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

public class NVLModuleItemStackHelper
{

    public static final ItemStack EMPTY=ItemStack.f_41583_;

    public static String ItemStackToString(ItemStack itemStack)
    {
        // Empty stacks render as the literal text null; otherwise three values are joined with @.
        String r="null";
        if (!isEmpty(itemStack))
            r=itemStack.m_41720_().m_7626_(itemStack).getString()+"@"+itemStack.m_41613_()+"@"+itemStack.m_41720_().getDamage(itemStack);
        return r;
    }

    public static boolean CompareStacks(ItemStack One,ItemStack Two)
    {
        boolean r=false;
        // Two empty stacks count as equal and one empty with one non-empty as unequal, so the
        // two-argument equals only runs on two non-empty stacks.
        if (isEmpty(One) && isEmpty(Two))
            r=true;
        else if (!isEmpty(One) && !isEmpty(Two))
            r=One.equals(Two,true);
        return r;
    }

    public static boolean CompareStacksWithAmount(ItemStack One,ItemStack Two)
    {
        boolean r=CompareStacks(One,Two);
        // Counts are compared only for matching non-empty stacks; two empty stacks stay equal.
        if (r && !isEmpty(One))
            r=getCount(One)==getCount(Two);
        return r;
    }

    public static boolean isEmpty(ItemStack input)
    {
        return input.m_41619_();
    }

    public static int getCount(ItemStack input)
    {
        return isEmpty(input)?0:input.m_41613_();
    }

    public static void setCount(ItemStack input,int count)
    {
        if (!isEmpty(input))
            input.m_41764_(count);
    }

    public static void addCount(ItemStack input,int count)
    {
        if (!isEmpty(input))
            input.m_41764_(input.m_41613_()+count);
    }

    public static void substractCount(ItemStack input,int count)
    {
        if (!isEmpty(input))
            input.m_41764_(input.m_41613_()-count);
    }

    public static ItemStack addStack(ItemStack source,int count)
    {
        // A count of zero or less returns EMPTY instead of a copy; otherwise the copy gets that
        // count, e.g. count 5 gives a copy holding 5.
        ItemStack r=(count>0)?source.m_41777_():EMPTY;
        setCount(r,count);
        return(r);
    }


    public static int putInventoryStack(ItemStackHandler target,ItemStack stack,int transferAmount)
    {
        int r=0;
        if (!isEmpty(stack))
        {
            int amount= transferAmount;
            // The amount is capped at the stack's own count: asking for 64 from a stack of 10
            // moves at most 10.
            if (getCount(stack)<transferAmount) amount=getCount(stack);

            boolean found=false;
            for (int i=0;i<target.getSlots() && !found && amount>0;i++)
            {
                if (target.isItemValid(i,stack))
                {
                    ItemStack sis=target.getStackInSlot(i);
                    // An empty valid slot takes the whole remaining amount at once and ends the
                    // scan.
                    if (isEmpty(sis))
                    {
                        ItemStack dest=stack.m_41777_();
                        setCount(dest,amount);
                        target.setStackInSlot(i,dest);
                        found=true;
                        r+=amount;
                    }
                    else if (CompareStacks(sis,stack))
                    {
                        // Free space is the slot stack's limit minus its count; e.g. with a limit
                        // of 64, a count of 60 and 10 left to move, it takes 4 and leaves 6 for
                        // later slots.
                        int free=sis.m_41741_()-getCount(sis);
                        if (free>0)
                        {
                            int draw=free;
                            if (draw>amount) draw=amount;
                            setCount(sis,getCount(sis)+draw);
                            target.setStackInSlot(i,sis);
                            r+=draw;
                            amount-=draw;
                            if (amount==0) found=true;
                        }
                    }
                }
            }
        }
        // The result can be less than requested when no valid slot has room.
        return r;
    }

}
