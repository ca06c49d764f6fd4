// Stand-in for Minecraft's AABB: a box that a segment can be clipped against.
package net.minecraft.world.phys;

import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class AABB {
    private static final Direction[] FACES = {Direction.WEST, Direction.EAST, Direction.DOWN, Direction.UP, Direction.NORTH, Direction.SOUTH};
    private final double[] min, max;

    public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
        min = new double[]{Math.min(x1, x2), Math.min(y1, y2), Math.min(z1, z2)};
        max = new double[]{Math.max(x1, x2), Math.max(y1, y2), Math.max(z1, z2)};
    }

    public AABB(BlockPos pos) { this(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), pos.m_123341_() + 1, pos.m_123342_() + 1, pos.m_123343_() + 1); }

    public AABB m_82400_(double d) { return new AABB(min[0] - d, min[1] - d, min[2] - d, max[0] + d, max[1] + d, max[2] + d); }

    public AABB m_82369_(Vec3 v) {
        double[] d = {v.f_82479_, v.f_82480_, v.f_82481_}, lo = min.clone(), hi = max.clone();
        for (int i = 0; i < 3; i++) if (d[i] < 0) lo[i] += d[i]; else hi[i] += d[i];
        return new AABB(lo[0], lo[1], lo[2], hi[0], hi[1], hi[2]);
    }

    public boolean m_82381_(AABB o) {
        for (int i = 0; i < 3; i++) if (min[i] >= o.max[i] || max[i] <= o.min[i]) return false;
        return true;
    }

    public Optional<Vec3> m_82371_(Vec3 from, Vec3 to) {
        double[] hit = clip(from, to);
        return hit == null ? Optional.empty() : Optional.of(from.m_82549_(to.m_82546_(from).m_82490_(hit[0])));
    }

    /**
     * Minecraft has no such method; its static clip tests a list of boxes and keeps the nearest
     * hit.
     */
    public BlockHitResult clipBlock(Vec3 from, Vec3 to, BlockPos pos) {
        double[] hit = clip(from, to);
        return hit == null || hit[1] < 0 ? null : new BlockHitResult(from.m_82549_(to.m_82546_(from).m_82490_(hit[0])), FACES[(int) hit[1]], pos, false);
    }

    private double[] clip(Vec3 from, Vec3 to) {
        double[] s = {from.f_82479_, from.f_82480_, from.f_82481_}, d = {to.f_82479_ - s[0], to.f_82480_ - s[1], to.f_82481_ - s[2]};
        double t0 = 0, t1 = 1, face = -1;
        for (int i = 0; i < 3; i++) {
            if (d[i] == 0) {
                if (s[i] < min[i] || s[i] > max[i]) return null;
                continue;
            }
            double enter = ((d[i] > 0 ? min[i] : max[i]) - s[i]) / d[i], exit = ((d[i] > 0 ? max[i] : min[i]) - s[i]) / d[i];
            if (enter > t0) { t0 = enter; face = 2 * i + (d[i] > 0 ? 0 : 1); }
            t1 = Math.min(t1, exit);
            if (t0 > t1) return null;
        }
        return new double[]{t0, face};
    }
}
