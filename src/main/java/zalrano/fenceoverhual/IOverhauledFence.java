package zalrano.fenceoverhual;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockFenceGate;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.util.Vec3i;
import net.minecraft.world.IBlockAccess;

import zalrano.util.lists.InitializationListHelper;

public interface IOverhauledFence extends IDiagonal{
    PropertyBool NORTH = PropertyBool.func_177716_a("north");
    PropertyBool EAST = PropertyBool.func_177716_a("east");
    PropertyBool SOUTH = PropertyBool.func_177716_a("south");
    PropertyBool WEST = PropertyBool.func_177716_a("west");
    /**
     * The order is normals first, then diagonals. Any code that walks this array assumes the same
     * order as FacingOrdering.
     */
    PropertyBool[] allFacings = new PropertyBool[]{NORTH, SOUTH, EAST, WEST, NORTHEAST, SOUTHEAST, NORTHWEST, SOUTHWEST};
    PropertyBool[] allProperties = new InitializationListHelper<PropertyBool>(allFacings).getList(new PropertyBool[0]);
    /**
     * This is built when the interface initializes and walks FacingOrdering, so the enum and its
     * incompatibility lists must already be complete.
     */
    List<List<PropertyBool>> acceptableCombinations = ExecutionCode.makeAcceptableCombinations();
    /**
     * the enum exists to work within the properties
     *
     */
    enum FacingOrdering{
        /**
         * <b>normal directions must be declared before diagonals.</b><br><br>
         * each diagonal lists the normal directions it is incompatible with, and those must be declared earlier.
         *
         */
        North(NORTH, false,new Vec3i(0,0,-1),new double[]{0.0D}),
        /**
         * A constructor that takes a reverse links both sides, so the reverse must be declared
         * earlier. North, East, NorthEast and NorthWest get their reverse only when South, West,
         * SouthWest and SouthEast are constructed.
         */
        South(SOUTH, North, false,new Vec3i(0,0,1),new double[]{0.5D}),
        East(EAST, false,new Vec3i(1,0,0),new double[]{0.25D}),
        West(WEST, East, false,new Vec3i(-1,0,0),new double[]{0.75D}),
        /**
         * The trailing arguments are the normal facings this diagonal cannot coexist with. They
         * must be declared earlier, because enum constants cannot refer forward.
         */
        NorthEast(NORTHEAST, true,new Vec3i(1,0,-1),new double[]{0.125D}, North, East),
        NorthWest(NORTHWEST, true,new Vec3i(-1,0,-1),new double[]{0.875D}, North, West),
        SouthEast(SOUTHEAST, NorthWest, true,new Vec3i(1,0,1),new double[]{0.375D}, South, East),
        SouthWest(SOUTHWEST, NorthEast, true,new Vec3i(-1,0,1),new double[]{0.625D}, South, West);
        private FacingOrdering reverse;
        private final PropertyBool property;
        private final Vec3i offset;
        private final boolean requiresOverhaul;
        private final List<FacingOrdering> incompatibleFacings;
        private final double[] rotationsFromStandardNorth;
        /**
         * This has no initializer on purpose. Enum constructors run before the enum's static
         * initializers, so addToPropMap creates it lazily. An initializer here would replace the
         * filled map with an empty one.
         */
        private static Map<PropertyBool, FacingOrdering> propToEnum;
        /**
         * This delegates first so that the incompatibility list, offset and map entry are set
         * before the reverse is linked.
         */
        FacingOrdering(PropertyBool property, FacingOrdering reverse,boolean requiresOverhaul, Vec3i offset, double[] rotationsFromStandardNorth, FacingOrdering... incompatiblePrevious){
            this(property,requiresOverhaul, offset,rotationsFromStandardNorth, incompatiblePrevious);
            this.reverse = reverse;
            reverse.reverse = this;
        }
        FacingOrdering(PropertyBool property, boolean requiresOverhaul, Vec3i offset, double[] rotationsFromStandardNorth, FacingOrdering... incompatiblePrevious){
            this.property = property;
            this.incompatibleFacings = Collections.unmodifiableList(Arrays.asList(incompatiblePrevious));
            this.requiresOverhaul = requiresOverhaul;
            this.offset = offset;
            this.rotationsFromStandardNorth = rotationsFromStandardNorth;
            addToPropMap(property, this);
        }

        /**
         * checks against each previously-declared {@link FacingOrdering} to return if they are incompatible and
         * may not descend with each other.
         *
         * @param currentFacings facings already declared TRUE for a state property
         * @return if {@code this} {@link FacingOrdering} is incompatible with any of the entries
         */
        public boolean isIncompatible(List<FacingOrdering> currentFacings){
            // If either list is empty they cannot share an element, so the disjoint check is
            // skipped.
            if(currentFacings.isEmpty() || this.incompatibleFacings.isEmpty())//no shared elements
                return false;
            else
                return !Collections.disjoint(currentFacings,this.incompatibleFacings);
        }

        public boolean getRequiresOverhaul(){
            return this.requiresOverhaul;
        }

        public FacingOrdering getReverse(){
            return this.reverse;
        }

        public PropertyBool getProperty(){
            return this.property;
        }

        public List<FacingOrdering> getIncomptibles(){
            return this.incompatibleFacings;
        }

        public Vec3i getOffset(){
            return this.offset;
        }

        /**
         * This is called from constructors only, and one map entry is added per constant.
         */
        private static void addToPropMap(PropertyBool prop, FacingOrdering enumelem){
            if(propToEnum == null) propToEnum = new HashMap<>();
            propToEnum.put(prop,enumelem);
        }

        public static FacingOrdering getFromProperty(PropertyBool prop){
            return propToEnum.get(prop);
        }

        public double[] getRotationsFromStandardNorth(){
            // A copy is returned so callers cannot change the shared per-constant array.
            return rotationsFromStandardNorth.clone();
        }
    }
    class ExecutionCode{
        /**
         * works-down every combination of a list of {@link PropertyBool} for the size of the {@link FacingOrdering}.
         * <br>
         * the "are they compatible" question is simply answered by looking in the instantiated list for the
         * {@link PropertyBool} pattern in question to see if it exists.
         *
         * @return a completed {@link List} of {@link List}s containing {@link PropertyBool}s
         */
        static List<List<PropertyBool>> makeAcceptableCombinations(){
            // The values are pushed in reverse, so pop yields them in declaration order, North
            // first.
            Stack<FacingOrdering> facings = new Stack<>();
            List<FacingOrdering> reversedFacings = new ArrayList<>(Arrays.asList(FacingOrdering.values()));
            Collections.reverse(reversedFacings);
            facings.addAll(reversedFacings);
            ArrayList<List<PropertyBool>> acceptable = new ArrayList<>();
            compileSection(facings, new ArrayList<>(), acceptable);
            acceptable.trimToSize();
            return Collections.unmodifiableList(acceptable);
        }

        /**
         * This recursively enumerates every subset of the remaining facings, skipping any diagonal
         * whose incompatible normals are already in runningWith. The exclude branch runs first, so
         * the first result is the empty list. The result has 47 entries: 25 with neither North nor
         * South, 18 with exactly one of them, and 4 with both.
         */
        static void compileSection(Stack<FacingOrdering> remaining, List<FacingOrdering> runningWith, List<List<PropertyBool>> compiled){
            if(remaining.isEmpty()){
                ArrayList<PropertyBool> props = new ArrayList<>();
                for(FacingOrdering each : runningWith)
                    props.add(each.getProperty());
                props.trimToSize();
                compiled.add(Collections.unmodifiableList(props));
            }else{
                FacingOrdering next = remaining.pop();
                compileSection(remaining, runningWith, compiled);
                if(!next.isIncompatible(runningWith)){
                    runningWith.add(next);
                    compileSection(remaining, runningWith, compiled);
                    // Undoing the add and later re-pushing next restores both structures, so the
                    // caller's sibling branch sees them unchanged.
                    runningWith.remove(runningWith.size()-1);
                }
                remaining.push(next);
            }
        }

        /**
         * a normal fence always allows a diagonal connection to be considered.
         */
        public static boolean NORMAL_canPotentiallyConnectOnDiagonal(IBlockAccess world, BlockPos pos, PropertyBool direction){
            return true;
        }

        /**
         * a normal fence accepts a diagonal connection only if none of the directions incompatible with it can connect.
         */
        public static boolean NORMAL_isConnectedFrom_askingByPotentialConnection(IBlockAccess world, BlockPos pos, PropertyBool direction){
            // This assumes the property belongs to a FacingOrdering constant. An unknown property
            // yields null here.
            FacingOrdering fromFacing = FacingOrdering.getFromProperty(direction);
            for(FacingOrdering eachInc : fromFacing.getIncomptibles()) {
                if (canPotentiallyConnectTo(world, pos, eachInc))//the other diagonal can't connect because of having another connection here
                    return false;
            }
            return true;
        }

        public static boolean isConnectedTo(IBlockAccess worldIn, BlockPos myPos, FacingOrdering facing){
            // A diagonal is blocked whenever one of its adjacent normal directions could connect,
            // and only after that is the neighbour asked.
            if(facing.requiresOverhaul){
                for(FacingOrdering eachInc : facing.getIncomptibles()) {
                    if (canPotentiallyConnectTo(worldIn, myPos, eachInc))//this can't connect because of having blockage
                        return false;
                }//in other words, this diagonal is active. the following is ready to check the diagonal on the object
                BlockPos targetPos = myPos.func_177971_a(facing.getOffset());
                FacingOrdering fromFacing = facing.getReverse();
                Block block = worldIn.func_180495_p(targetPos).func_177230_c();
                if(block instanceof IDiagonal){//can be thought of as an equivalence check
                    // Both sides must agree: the diagonal neighbour is asked from its own point of
                    // view, using the reverse direction.
                    return ((IDiagonal) block).isConnectedFrom_askingByPotentialConnection(
                            worldIn, targetPos, fromFacing.getProperty()
                    );
                }else
                    return false;
            }else
                return canPotentiallyConnectTo(worldIn, myPos, facing);
        }

        /**
         * This is the same as isConnectedTo but without the blockage check. fillDirectionState
         * already excludes diagonals that conflict with accepted normals.
         */
        public static boolean isConnectedTo_noConflicts(IBlockAccess worldIn, BlockPos myPos, FacingOrdering facing){
            if(facing.requiresOverhaul){
                BlockPos targetPos = myPos.func_177971_a(facing.getOffset());
                FacingOrdering fromFacing = facing.getReverse();
                Block block = worldIn.func_180495_p(targetPos).func_177230_c();
                if(block instanceof IDiagonal){//can be thought of as an equivalence check
                    return ((IDiagonal) block).isConnectedFrom_askingByPotentialConnection(
                            worldIn, targetPos, fromFacing.getProperty()
                    );
                }else
                    return false;
            }else
                return canPotentiallyConnectTo(worldIn, myPos, facing);
        }

        public static boolean canPotentiallyConnectTo(IBlockAccess worldIn, BlockPos ownPos, FacingOrdering facing){
            BlockPos pos = ownPos.func_177971_a(facing.getOffset());
            Block block = worldIn.func_180495_p(pos).func_177230_c();
            // A barrier is rejected before the material test, which would otherwise accept it.
            if(block == Blocks.field_180401_cv)//barrier
                return false;//counteracts wild-card material
            // Diagonals do not accept plain BlockFence or BlockFenceGate, only overhauled fences,
            // IDiagonal blocks, or blocks that pass the material test.
            if(facing.requiresOverhaul){
                if(block instanceof IOverhauledFence)
                    return true;
                if(block instanceof IDiagonal)//can be thought of as an equivalence check
                    return ((IDiagonal) block).canPotentiallyConnectOnDiagonal(
                            worldIn, pos, facing.getReverse().getProperty()
                    );
                Material mat = block.func_149688_o();
                return mat.func_76218_k() && block.func_149686_d() && mat != Material.field_151572_C;
            }else{
                if(
                        block instanceof IOverhauledFence
                        || block instanceof BlockFence
                        || block instanceof BlockFenceGate
                )
                    return true;
                Material mat = block.func_149688_o();
                return mat.func_76218_k() && block.func_149686_d() && mat != Material.field_151572_C;
            }
        }

        public static IBlockState fillDirectionState(
                IBlockState blankState, IBlockAccess worldIn, BlockPos pos
        ){
            List<FacingOrdering> acceptedFacings = new ArrayList();
            // Facings are accepted greedily in declaration order, so a connected normal direction
            // always wins over a diagonal that conflicts with it. The resulting set is always one
            // of acceptableCombinations.
            for(FacingOrdering eachFacing : FacingOrdering.values()){
                if(!eachFacing.isIncompatible(acceptedFacings)){
                    if(isConnectedTo_noConflicts(worldIn, pos, eachFacing)) {
                        // Each accepted facing is set to true. Facings that are not accepted keep
                        // whatever value blankState already had.
                        blankState = blankState.func_177226_a(eachFacing.getProperty(), true);
                        acceptedFacings.add(eachFacing);
                    }
                }
            }
            return blankState;
        }
    }
}
