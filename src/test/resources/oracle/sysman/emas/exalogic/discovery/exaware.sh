# Sample exaware for a test rack: prints the Targets document of one Exalogic system.
cat <<XML
<Targets>
  <Target TYPE="exalogic_system" NAME="el01" DISPLAY_NAME="Exalogic el01" ON_HOST="$(hostname)">
    <Property NAME="ExalogicId" VALUE="AK00012345"/>
    <Property NAME="version" VALUE="2.0.6"/>
  </Target>
  <Target TYPE="exa_rack" NAME="el01_rack">
    <Property NAME="RackId" VALUE="AK00012345"/>
    <CompositeMembership><MemberOf TYPE="exalogic_system" NAME="el01"/></CompositeMembership>
  </Target>
  <DiscoveryWarning CODE="OC7" MESSAGE="No physical network found"/>
</Targets>
XML
